/*
 * A dialog fragment that hosts one child fragment. onCreateView makes an empty FrameLayout with an
 * id, and on first creation onViewCreated reads the ContentCreatorParcelable from the arguments
 * and adds the fragment it creates into that layout. The id goes into the instance state, so after
 * recreation the child fragment manager can put the restored child back into a view with the same
 * id. closeContainer dismisses even after the state has been saved.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.base

import android.os.Bundle
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Диалог-контейнер: показывает содержимое, созданное [ContentCreatorParcelable], и закрывается по его просьбе.
 */
open class BaseContainerDialogFragment : DialogFragment(), Container, Container.Closeable {

    /**
     * Starts as the id the companion generates once per process, shared by every instance until a
     * saved value replaces it.
     */
    private var contentId = CONTENT_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A saved id takes priority; without saved state the current value is kept.
        contentId = savedInstanceState?.getInt(CONTENT_ID_KEY, contentId) ?: contentId
        return FrameLayout(inflater.context).apply { id = contentId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTENT_ID_KEY, contentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child is restored by the fragment manager, so adding it again would
        // create a second copy.
        if (savedInstanceState == null) {
            val creator = requireArguments().let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CREATOR_KEY, ContentCreatorParcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(CREATOR_KEY)
                }
            }
            // commitNow adds the child synchronously; if the arguments hold no creator,
            // checkNotNull throws IllegalStateException here.
            childFragmentManager.beginTransaction().add(contentId, checkNotNull(creator).createFragment()).commitNow()
        }
    }

    override fun closeContainer() = dismissAllowingStateLoss()

    companion object {
        private const val CREATOR_KEY = "content_creator"
        private const val CONTENT_ID_KEY = "content_id"
        private val CONTENT_ID = View.generateViewId()

        /** Контейнер для содержимого, которое создаст [creator]. */
        fun newInstance(creator: ContentCreatorParcelable) = BaseContainerDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(CREATOR_KEY, creator) }
        }
    }
}
