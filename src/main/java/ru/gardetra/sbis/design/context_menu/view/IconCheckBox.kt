/*
 * Shows a check mark as a glyph of the icon typeface. update writes the icon's character as text
 * and sets visibility. Both property setters and init call update, so the view follows the current
 * icon and checked state. INVISIBLE rather than GONE keeps the view's space when it is unchecked.
 */
package ru.gardetra.sbis.design.context_menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Отметка выбора иконкой: у выбранного пункта видна иконка [checkboxIcon], у невыбранного - пустое место.
 */
class IconCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisTextView(context, attrs) {

    /** Вид отметки. */
    var checkboxIcon: CheckboxIcon = CheckboxIcon.MARKER
        set(value) {
            field = value
            update()
        }

    /** Выбран ли пункт. */
    var isChecked: Boolean = false
        set(value) {
            field = value
            update()
        }

    init {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = IconSize.XS.getDimenPx(context).toFloat()
        gravity = Gravity.CENTER
        setTextColor(IconColor.LINK.getValue(context))
        // Property initialisers do not run the custom setters, so update is called once here to
        // apply the defaults.
        update()
    }

    private fun update() {
        text = checkboxIcon.checkedIcon?.character?.toString().orEmpty()
        // NONE has no icon, so it stays invisible even when isChecked is true.
        visibility = if (isChecked && checkboxIcon.checkedIcon != null) VISIBLE else INVISIBLE
    }
}
