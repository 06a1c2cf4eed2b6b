/*
 * A view-less panel content that opens a page in the web viewer and then closes its panel. The
 * intent is read from the arguments and started only on first creation. The panel is force-closed
 * on every creation, so the panel never stays on screen.
 */
package ru.gardetra.sbis.showcase.orderflow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable
import timber.log.Timber

/**
 * Содержимое панели без вида: при первом создании открывает страницу интентом веб-вьювера
 * и закрывает свой контейнер.
 */
internal class WebViewerLauncherFragment : Fragment(), Content {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore so that recreating the panel does not open the page a second time.
        if (savedInstanceState == null) {
            // The argument is asserted, so this fragment has to be created through newInstance.
            val intent = BundleCompat.getParcelable(requireArguments(), ARG_INTENT, Intent::class.java)!!
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No web viewer for ${intent.data}")
            }
        }
        // Does nothing when the container is not ForceCloseable.
        ContentFragmentUtils.containerAs(this, ForceCloseable::class.java)?.forceClose()
    }

    companion object {
        private const val ARG_INTENT = "web_viewer_intent"

        /** Содержимое, открывающее страницу интентом [intent]. */
        fun newInstance(intent: Intent) = WebViewerLauncherFragment().apply { arguments = bundleOf(ARG_INTENT to intent) }
    }
}
