package ru.gardetra.sbis.design.context_menu.utils

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Вид отметки выбранного пункта.
 *
 * @property checkedIcon иконка выбранного пункта
 */
enum class CheckboxIcon(val checkedIcon: SbisMobileIcon.Icon?) {
    /** Галочка. */
    MARKER(SbisMobileIcon.Icon.smi_read),

    /** Без отметки. */
    NONE(null)
}
