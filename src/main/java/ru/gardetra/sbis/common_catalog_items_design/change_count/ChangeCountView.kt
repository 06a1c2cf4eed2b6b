/*
 * Shows a quantity counter as a horizontal row: price title, minus, count and plus. setData
 * applies a ChangeCount model. It sets texts and visibility, then derives each button's enabled
 * state from the counter-wide flag and the button's own flag. Click listeners are set again on
 * every call, so a model without listeners leaves the buttons with none.
 */
package ru.gardetra.sbis.common_catalog_items_design.change_count

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Счетчик количества: "-", количество, "+" и цена.
 */
class ChangeCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Кнопка "-". */
    val minusView = TextView(context).apply { text = "−"; gravity = Gravity.CENTER }

    /** Количество. */
    val countView = TextView(context).apply { gravity = Gravity.CENTER }

    /** Кнопка "+". */
    val plusView = TextView(context).apply { text = "+"; gravity = Gravity.CENTER }

    /** Цена. */
    val titleView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The price comes first in the row, before the buttons.
        addView(titleView)
        addView(minusView)
        addView(countView)
        addView(plusView)
    }

    /** Показать [model]. */
    fun setData(model: ChangeCount) {
        titleView.text = model.containerTitle
        // An empty price text hides the title entirely.
        titleView.visibility = if (model.containerTitle.isEmpty()) View.GONE else View.VISIBLE
        countView.text = model.countText
        isEnabled = model.isEnabled
        // When the counter is not editable, both buttons hide. The minus button also needs
        // isDecreaseVisible.
        val buttonsVisible = model.isEditable
        plusView.visibility = if (buttonsVisible) View.VISIBLE else View.GONE
        minusView.visibility = if (buttonsVisible && model.isDecreaseVisible) View.VISIBLE else View.GONE
        // A disabled counter disables both buttons, whatever their own flags say.
        plusView.isEnabled = model.isEnabled && model.isIncreaseEnabled
        minusView.isEnabled = model.isEnabled && model.isDecreaseEnabled
        // A null listener passes null here, which removes any listener left from an earlier bind.
        plusView.setOnClickListener(model.increaseButtonListener?.let { listener -> OnClickListener { listener() } })
        minusView.setOnClickListener(model.decreaseButtonListener?.let { listener -> OnClickListener { listener() } })
    }
}
