package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность начинается с +7 и состоит из 13-ти символов
 */
internal val START_WITH_PLUS_SEVEN_AND_12_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.plusSeven && sequence.length == 13
}
