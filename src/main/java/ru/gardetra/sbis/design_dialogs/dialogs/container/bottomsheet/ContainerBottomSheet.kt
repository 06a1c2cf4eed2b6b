/*
 * A bottom sheet dialog fragment that hosts one child fragment made by a ContentCreatorParcelable.
 * The builder methods write into the arguments, so their values survive recreation; onCreate and
 * later callbacks read them, so they take effect only when set before the fragment is created. The
 * content frame can start invisible until the content calls showContent, and that shown flag is
 * kept across recreation. With full screen enabled in landscape, the frame is at least
 * display-height and the sheet opens expanded. On cancel the content is told through
 * onCloseContent before the dialog closes.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Шторка снизу экрана: контейнер содержимого, созданного [ContentCreatorParcelable].
 * Настройки хранятся в аргументах и переживают пересоздание.
 */
class ContainerBottomSheet : BottomSheetDialogFragment(), Container, Container.Showable, Container.Closeable {

    /**
     * Set in onCreate from the instant option or the saved state, and set to true by showContent.
     */
    private var contentShown = false

    /** Закрывается ли шторка кнопкой "назад", смахиванием и касанием вне её. */
    fun cancelable(cancelable: Boolean): ContainerBottomSheet = withArgs { putBoolean(CANCELABLE_KEY, cancelable) }

    /** Раскрыть шторку на весь экран в альбомной ориентации. */
    fun fullScreenInLandscape(fullScreen: Boolean): ContainerBottomSheet =
        withArgs { putBoolean(FULL_SCREEN_IN_LANDSCAPE_KEY, fullScreen) }

    /** Показать содержимое сразу; иначе оно скрыто, пока само не попросит [showContent]. */
    fun instant(instant: Boolean): ContainerBottomSheet = withArgs { putBoolean(INSTANT_KEY, instant) }

    /** Создатель содержимого шторки. */
    fun setContentCreator(creator: ContentCreatorParcelable): ContainerBottomSheet =
        withArgs { putParcelable(CREATOR_KEY, creator) }

    private fun withArgs(block: Bundle.() -> Unit): ContainerBottomSheet = apply {
        // Reuses the existing Bundle, so chained calls add to the same arguments instead of
        // replacing earlier ones.
        arguments = (arguments ?: Bundle()).apply(block)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelable and instant both default to true when absent.
        isCancelable = requireArguments().getBoolean(CANCELABLE_KEY, true)
        // Instant content is shown at once; otherwise a saved true keeps content that was already
        // revealed. E.g. instant false and no saved state give false, so the frame starts
        // INVISIBLE.
        contentShown = requireArguments().getBoolean(INSTANT_KEY, true) ||
            savedInstanceState?.getBoolean(CONTENT_SHOWN_KEY) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.design_dialogs_container_bottom_sheet_content
            // INVISIBLE rather than GONE keeps the frame laid out at its size while hidden.
            visibility = if (contentShown) View.VISIBLE else View.INVISIBLE
            // A minimum height equal to the display height lets the sheet fill the screen.
            if (isFullScreen()) minimumHeight = resources.displayMetrics.heightPixels
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // После пересоздания содержимое восстанавливает менеджер фрагментов.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            // The creator is read only when no restored child exists, so a missing creator throws
            // only in that case.
            childFragmentManager.beginTransaction().add(view.id, requireCreator().createFragment()).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog already exists; skipCollapsed keeps the sheet from
        // stopping at the collapsed height.
        if (isFullScreen()) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(CONTENT_SHOWN_KEY, contentShown)
    }

    override fun showContent() {
        // The flag is also written in onSaveInstanceState, so the revealed state survives
        // recreation.
        contentShown = true
        view?.visibility = View.VISIBLE
    }

    /**
     * Dismisses even when the state has already been saved.
     */
    override fun closeContainer() = dismissAllowingStateLoss()

    override fun onCancel(dialog: DialogInterface) {
        // The content is looked up by the frame id and told before the cancel is handled; a child
        // that is not Content is skipped.
        view?.let { (childFragmentManager.findFragmentById(it.id) as? Content)?.onCloseContent() }
        super.onCancel(dialog)
    }

    private fun isFullScreen(): Boolean =
        requireArguments().getBoolean(FULL_SCREEN_IN_LANDSCAPE_KEY) &&
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun requireCreator(): ContentCreatorParcelable = requireArguments().let {
        // The typed getParcelable is used on API 33 and later, the deprecated untyped one below
        // it; checkNotNull throws if no creator was set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(CREATOR_KEY, ContentCreatorParcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable(CREATOR_KEY)
        }
    }.let(::checkNotNull)

    private companion object {
        const val CANCELABLE_KEY = "container_cancelable"
        const val FULL_SCREEN_IN_LANDSCAPE_KEY = "container_full_screen_in_landscape"
        const val INSTANT_KEY = "container_instant"
        const val CREATOR_KEY = "content_creator"
        const val CONTENT_SHOWN_KEY = "container_content_shown"
    }
}
