/*
 * Adds system bar insets to chosen sides of each listed view's padding or margins. Padding and
 * margins are snapshotted when the listener is installed. Every insets dispatch then sets each
 * requested side to its snapshot plus the matching bar inset, so repeated dispatches never
 * accumulate. The insets are returned unconsumed, so children still receive them.
 */
package ru.gardetra.sbis.design.utils.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Реализация [DefaultViewInsetDelegate]: к исходным отступам view добавляются отступы системных панелей,
 * при каждом новом значении отступов - заново от исходных.
 */
class DefaultViewInsetDelegateImpl : DefaultViewInsetDelegate {

    override fun initInsetListener(params: DefaultViewInsetDelegateParams) {
        params.viewsToAddInset.forEach(::listen)
    }

    private fun listen(target: ViewToAddInset) {
        val view = target.view
        // Each dispatch adds to this snapshot rather than to the current padding: an initial top
        // of 8 with a bar of 24 gives 32 every time, never 56.
        val initialPadding = Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
        // Without margin layout params the snapshot is zero on every side, and margin indents are
        // skipped in apply.
        val initialMargin = Insets.of(margins?.leftMargin ?: 0, margins?.topMargin ?: 0, margins?.rightMargin ?: 0, margins?.bottomMargin ?: 0)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            target.indents.forEach { (type, position) -> apply(v, type, position, bars, initialPadding, initialMargin) }
            windowInsets
        }
        // A detached view gets insets when it is attached; an attached one is asked for a new pass
        // so the listener runs now.
        if (view.isAttachedToWindow) ViewCompat.requestApplyInsets(view)
    }

    private fun apply(view: View, type: IndentType, position: Position, bars: Insets, padding: Insets, margin: Insets) {
        val inset = when (position) {
            Position.LEFT -> bars.left
            Position.TOP -> bars.top
            Position.RIGHT -> bars.right
            Position.BOTTOM -> bars.bottom
        }
        when (type) {
            IndentType.PADDING -> when (position) {
                Position.LEFT -> view.updatePadding(left = padding.left + inset)
                Position.TOP -> view.updatePadding(top = padding.top + inset)
                Position.RIGHT -> view.updatePadding(right = padding.right + inset)
                Position.BOTTOM -> view.updatePadding(bottom = padding.bottom + inset)
            }
            // Checked at each dispatch because the layout params in place then may differ from
            // those that were snapshotted.
            IndentType.MARGIN -> if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    when (position) {
                        Position.LEFT -> leftMargin = margin.left + inset
                        Position.TOP -> topMargin = margin.top + inset
                        Position.RIGHT -> rightMargin = margin.right + inset
                        Position.BOTTOM -> bottomMargin = margin.bottom + inset
                    }
                }
            }
        }
    }
}
