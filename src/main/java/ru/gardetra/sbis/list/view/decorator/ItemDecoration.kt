package ru.gardetra.sbis.list.view.decorator

import android.graphics.Rect

/**
 * Оформление ячейки списка: задаёт её отступы.
 */
interface ItemDecoration {

    /** Заполняет [outRect] отступами ячейки, px. */
    fun getItemOffsets(outRect: Rect)
}
