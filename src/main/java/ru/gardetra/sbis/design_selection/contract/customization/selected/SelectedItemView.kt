package ru.gardetra.sbis.design_selection.contract.customization.selected

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Ячейка выбранного элемента в панели выбранных: содержимое в строку, по центру по вертикали.
 */
class SelectedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
