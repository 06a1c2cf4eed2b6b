/*
 * Marks selected list items by drawing a bar along each item's left edge. The bar is drawn for
 * every attached child whose view is selected or activated. The bar uses the LINK icon color and
 * is BorderThickness.L wide in pixels, both read once from the context at construction.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Отметка выбранного элемента списка: полоса у левого края элемента, у которого view выбрана
 * ([android.view.View.isSelected]) или активирована ([android.view.View.isActivated]).
 */
class SelectionMarkItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = IconColor.LINK.getValue(context) }

    private val markWidth = BorderThickness.L.getDimenPx(context).toFloat()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDrawOver runs after the items are drawn, so the mark appears on top of the item
        // content.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!child.isSelected && !child.isActivated) continue
            // Adding translationX and translationY keeps the mark aligned with items that are
            // being moved or animated.
            val left = child.left + child.translationX
            canvas.drawRect(left, child.top + child.translationY, left + markWidth, child.bottom + child.translationY, paint)
        }
    }
}
