package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Проверка длины последовательности > 10 */
internal val MORE_THAN_TEN: (CharSequence) -> Boolean = { sequence ->
    sequence.length > 10
}
