/*
 * Gives each decorated cell the fixed offsets of its CRUDPadding by copying all four sides into
 * outRect.
 */
package ru.obnera.design.view

import android.graphics.Rect
import ru.gardetra.sbis.list.view.decorator.ItemDecoration

/**
 * Оформление ячейки списка отступами [padding].
 */
class CRUDDecorator(val padding: CRUDPadding) : ItemDecoration {

    override fun getItemOffsets(outRect: Rect) {
        outRect.set(padding.left, padding.top, padding.right, padding.bottom)
    }
}
