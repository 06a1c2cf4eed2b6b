package ru.gardetra.sbis.design.theme.models

import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Модель цвета иконки: ссылается на глобальную переменную [IconColor].
 */
interface IconColorModel {

    /** Глобальная переменная цвета иконки. */
    val globalVar: IconColor
}
