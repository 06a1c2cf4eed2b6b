package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность начинается с 8 и состоит из 12 цифр
 */
internal val START_WITH_EIGHT_AND_12_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.firstEight && sequence.length == 12
}
