package ru.gardetra.sbis.design.theme.models

import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Модель прочего цвета: ссылается на глобальную переменную [OtherColor].
 */
interface OtherColorModel {

    /** Глобальная переменная цвета. */
    val globalVar: OtherColor
}
