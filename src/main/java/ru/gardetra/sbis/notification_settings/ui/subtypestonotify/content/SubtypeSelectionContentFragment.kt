/*
 * Shows a type's subtypes as checkboxes under the type title, while a presenter does the data
 * work. The type is read lazily from the arguments, and the presenter comes lazily from a
 * component built on first use. onViewCreated attaches this fragment so the presenter loads the
 * list and pushes it. onDestroyView detaches the fragment and drops the root, after which
 * showSubtypes draws nothing.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.DaggerSubtypeSelectionContentComponent

/**
 * Экран выбора подтипов уведомлений типа [TypeToNotify]: название типа и подтипы с отметкой; нажатие переключает
 * уведомления подтипа.
 */
class SubtypeSelectionContentFragment : Fragment(), SubtypeSelectionContentContract.View {

    /**
     * The !! makes the argument mandatory; a fragment created without newInstance fails on first
     * access.
     */
    private val typeToNotify by lazy { BundleCompat.getParcelable(requireArguments(), ARG_TYPE, TypeToNotify::class.java)!! }
    /**
     * Being lazy, the component and presenter are created once per fragment instance and kept
     * across view recreation.
     */
    private val presenter by lazy {
        DaggerSubtypeSelectionContentComponent.factory().create(NotificationSettingsPlugin.singletonComponent, typeToNotify).getPresenter()
    }
    private var list: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            setBackgroundColor(Color.WHITE)
            // The root is kept in list so showSubtypes can redraw it; onDestroyView clears it.
            list = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        list = null
        super.onDestroyView()
    }

    override fun showSubtypes(subtypes: List<SubtypeToNotifyVM>) {
        // With no view, the call returns without drawing.
        val list = list ?: return
        list.removeAllViews()
        list.addView(TextView(list.context).apply { text = typeToNotify.title })
        subtypes.forEach { subtype ->
            list.addView(CheckBox(list.context).apply {
                text = subtype.title
                isChecked = subtype.isChecked
                // The click passes the subtype as last shown, and the presenter derives the new
                // value from its isChecked.
                setOnClickListener { presenter.onSubtypeClick(subtype) }
            })
        }
    }

    companion object {
        private const val ARG_TYPE = "type"

        /** Экран подтипов уведомлений типа [type]. */
        fun newInstance(type: TypeToNotify) = SubtypeSelectionContentFragment().apply { arguments = bundleOf(ARG_TYPE to type) }
    }
}
