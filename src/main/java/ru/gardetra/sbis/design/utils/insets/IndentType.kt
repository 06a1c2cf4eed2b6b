package ru.gardetra.sbis.design.utils.insets

/** Куда добавляется отступ системных панелей: во внутренний или во внешний отступ view. */
enum class IndentType {
    PADDING,
    MARGIN
}
