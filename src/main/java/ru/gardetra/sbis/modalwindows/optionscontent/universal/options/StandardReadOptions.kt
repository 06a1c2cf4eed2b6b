package ru.gardetra.sbis.modalwindows.optionscontent.universal.options

/**
 * Стандартные опции прочтения списка.
 *
 * @property value значение опции
 */
enum class StandardReadOptions(val value: Int) {
    /** Прочитать всё. */
    READ_ALL(1),
    /** Прочитать на этой странице и ниже. */
    READ_ON_THIS_PAGE_AND_BELOW(2)
}
