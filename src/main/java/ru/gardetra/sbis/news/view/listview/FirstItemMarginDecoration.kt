/*
 * Gives only the list item at adapter position 0 a top offset of the given margin.
 */
package ru.gardetra.sbis.news.view.listview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Декорация списка: отступ [topMarginPx] сверху у первого элемента.
 */
class FirstItemMarginDecoration(private val topMarginPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every other position, including -1 for a view without one, gets 0.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) topMarginPx else 0
    }
}
