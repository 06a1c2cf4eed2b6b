/*
 * Bottom sheet fragment that hosts a content fragment in a panel at the bottom of the screen.
 * `Builder` writes every setting into a Bundle that becomes the fragment's arguments, and each
 * property reads its value back from there. `onCreateView` builds an outer FrameLayout around a
 * panel sized by the peek height. `onViewCreated` puts the creator's fragment into that panel once
 * and can register a back-press callback. Back presses (when enabled), `forceClose` and
 * `closeContainer` all end in `close`, which pops the sheet's back stack entry or removes the
 * fragment.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Шторка у нижнего края экрана: контейнер, в котором лежит фрагмент от [ContentCreatorParcelable].
 * Высота - по содержимому или доля экрана; системная "Назад" может закрывать шторку целиком.
 */
class ContainerMovableFragment : Fragment(), ForceCloseable, Container.Closeable {

    /**
     * Read on each access through `requireArguments`, which throws if no arguments were set;
     * `Builder.build` always sets them.
     */
    private val args get() = requireArguments()

    /** Высота раскрытой шторки. */
    val peekHeight: MovablePanelPeekHeight
        get() = BundleCompat.getParcelable(args, ARG_PEEK_HEIGHT, MovablePanelPeekHeight::class.java)
            ?: MovablePanelPeekHeight.FitToContent()

    /** Фрагмент содержимого, когда он создан. */
    val contentFragment: Fragment? get() = childFragmentManager.findFragmentById(CONTAINER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing peek height means FitToContent and WRAP_CONTENT. Percent is clamped to 0..1 of
        // the display height: 0.5 on a 2000 px screen gives 1000 px, and 1.3 gives 2000 px.
        val height = when (val peek = peekHeight) {
            is MovablePanelPeekHeight.FitToContent -> ViewGroup.LayoutParams.WRAP_CONTENT
            is MovablePanelPeekHeight.Percent ->
                (resources.displayMetrics.heightPixels * peek.value.coerceIn(0f, 1f)).toInt()
        }
        val panel = FrameLayout(inflater.context).apply {
            id = CONTAINER_ID
            // Bottom gravity keeps the panel at the bottom edge of the outer FrameLayout.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM)
            backgroundColor()?.let(::setBackgroundColor)
            // The padding is on when the key is absent; 12 dp at density 3.0 gives 36 px at the
            // top.
            if (args.getBoolean(ARG_HEADER_PADDING, true)) {
                setPadding(0, (HEADER_PADDING_DP * resources.displayMetrics.density).toInt(), 0, 0)
            }
        }
        // The panel's FrameLayout params, with their bottom gravity, take effect only inside a
        // FrameLayout parent, hence this wrapper.
        return FrameLayout(inflater.context).apply { addView(panel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores the content itself, so it is added
        // only when none is found, which avoids a second copy.
        if (contentFragment == null) {
            val creator = BundleCompat.getParcelable(args, ARG_CREATOR, ContentCreatorParcelable::class.java)
            // `commitNow` makes `contentFragment` available right away. Without a creator the
            // panel stays empty.
            creator?.let { childFragmentManager.beginTransaction().add(CONTAINER_ID, it.createFragment()).commitNow() }
        }
        if (args.getBoolean(ARG_FORCE_CLOSE)) {
            // The callback is tied to the view lifecycle, so it is removed with the view; while
            // enabled it consumes back presses.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = close()
            })
        }
    }

    override fun forceClose() = close()

    override fun closeContainer() = close()

    /**
     * Закрыть шторку. Шторка, чья запись в стеке возврата верхняя (роутеры кладут её под тегом шторки),
     * уходит вместе с записью, чтобы следующее "Назад" действовало на экран под ней.
     */
    fun close() {
        // A fragment that is not added has no parent manager to act on.
        if (!isAdded) return
        val manager = parentFragmentManager
        val top = manager.backStackEntryCount - 1
        // With back stack [A, S] and this fragment's tag S, the top entry matches and is popped.
        // Otherwise, and always after the state is saved (popping then throws), the fragment is
        // removed with a commit that tolerates state loss.
        if (top >= 0 && manager.getBackStackEntryAt(top).name == tag && !manager.isStateSaved) manager.popBackStack()
        else manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    @ColorInt
    private fun backgroundColor(): Int? = when {
        // The resource colour wins over the raw colour unless it is -1, which falls through to the
        // raw colour; with neither key the background is left unset.
        args.containsKey(ARG_BACKGROUND_RES) && args.getInt(ARG_BACKGROUND_RES) != -1 -> ContextCompat.getColor(requireContext(), args.getInt(ARG_BACKGROUND_RES))
        args.containsKey(ARG_BACKGROUND) -> args.getInt(ARG_BACKGROUND)
        else -> null
    }

    /** Построитель шторки. */
    class Builder {
        /**
         * The builder's own bundle; `build` copies it, so later setter calls do not change
         * fragments already built.
         */
        private val args = Bundle()

        fun setContentCreator(creator: ContentCreatorParcelable) = apply { args.putParcelable(ARG_CREATOR, creator) }

        fun setExpandedPeekHeight(height: MovablePanelPeekHeight) = apply { args.putParcelable(ARG_PEEK_HEIGHT, height) }

        fun setForceCloseOnBackPressed(force: Boolean) = apply { args.putBoolean(ARG_FORCE_CLOSE, force) }

        /** Открывать без анимации. */
        fun instant(instant: Boolean) = apply { args.putBoolean(ARG_INSTANT, instant) }

        fun setContainerBackgroundColorRes(@ColorRes color: Int) = apply { args.putInt(ARG_BACKGROUND_RES, color) }

        fun setContainerBackgroundColor(@ColorInt color: Int) = apply { args.putInt(ARG_BACKGROUND, color) }

        /** Стандартный отступ сверху под шапку шторки (по умолчанию есть). */
        fun setDefaultHeaderPaddingEnabled(enabled: Boolean) = apply { args.putBoolean(ARG_HEADER_PADDING, enabled) }

        fun build(): Fragment = ContainerMovableFragment().apply { arguments = bundleOf().apply { putAll(this@Builder.args) } }
    }

    private companion object {
        /**
         * Used as the panel's id and as the child container, so `contentFragment` finds the
         * content by it.
         */
        val CONTAINER_ID = android.R.id.widget_frame
        const val ARG_CREATOR = "content_creator"
        const val ARG_PEEK_HEIGHT = "peek_height"
        const val ARG_FORCE_CLOSE = "force_close_on_back"
        const val ARG_INSTANT = "instant"
        const val ARG_BACKGROUND_RES = "background_res"
        const val ARG_BACKGROUND = "background"
        const val ARG_HEADER_PADDING = "default_header_padding"
        /**
         * Converted to pixels with the display density in `onCreateView`.
         */
        const val HEADER_PADDING_DP = 12
    }
}
