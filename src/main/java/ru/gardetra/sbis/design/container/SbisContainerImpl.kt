/*
 * Shows a ContainerContent's view in a DialogFragment window and moves that window to the spot
 * chosen by locators. show stores the locators and dim type, then starts the fragment transaction.
 * onCreateView asks the content for its view, and onStart applies dimming and posts place.
 * viewModel and dismiss both close the container through dismissAllowingStateLoss.
 */
package ru.gardetra.sbis.design.container

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Контейнер на основе [DialogFragment]. Содержимое не сохраняется при пересоздании:
 * пересозданный без содержимого контейнер закрывается.
 */
open class SbisContainerImpl : DialogFragment(), SbisContainer {

    /** Содержимое. */
    var content: ContainerContent? = null

    /** Модель контейнера. */
    val viewModel = ContainerViewModel { dismissAllowingStateLoss() }

    /**
     * These fields are not written to saved state, so a recreated container starts again from
     * these defaults.
     */
    private var horizontalLocator: HorizontalLocator = ScreenHorizontalLocator()
    private var verticalLocator: VerticalLocator = ScreenVerticalLocator()
    private var dimType: DimType = DimType.SHADOW

    override fun show(
        fragmentManager: FragmentManager,
        horizontalLocator: HorizontalLocator,
        verticalLocator: VerticalLocator,
        dimType: DimType,
        tag: String?
    ) {
        this.horizontalLocator = horizontalLocator
        this.verticalLocator = verticalLocator
        this.dimType = dimType
        // The fields must be set before this call, because onStart reads them once the dialog
        // starts.
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        content?.createView(inflater, container, this)

    override fun onStart() {
        super.onStart()
        if (content == null) {
            dismissAllowingStateLoss()
            return
        }
        val window = dialog?.window ?: return
        window.setDimAmount(dimType.dimAmount)
        // NONE and TRANSPARENT both have amount 0 and leave the flag unset, so they behave the
        // same.
        if (dimType.dimAmount > 0f) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val root = view ?: return
        // Posting waits until the root has been laid out; before that its width and height are 0,
        // and the locators would place a zero-size box.
        root.post { place(root) }
    }

    private fun place(root: View) {
        val window = dialog?.window ?: return
        val metrics = root.resources.displayMetrics
        window.attributes = window.attributes.apply {
            // TOP or START makes x and y offsets from the top-left corner, which is what the
            // locators return.
            gravity = Gravity.TOP or Gravity.START
            x = horizontalLocator.locate(metrics.widthPixels, root.width)
            y = verticalLocator.locate(metrics.heightPixels, root.height)
        }
    }

    override fun dismiss() {
        // The isAdded check makes dismiss do nothing when the fragment is not attached.
        if (isAdded) super.dismissAllowingStateLoss()
    }
}
