package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность начинается с 8
 */
internal val START_WITH_EIGHT: (CharSequence) -> Boolean = { sequence ->
    sequence.firstEight
}
