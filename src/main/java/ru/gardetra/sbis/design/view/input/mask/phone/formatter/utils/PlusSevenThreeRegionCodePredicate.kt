package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность начинается с +7, затем 3-х значный код для определения региона
 */
internal val PLUS_SEVEN_THREE_REGION_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.plusSeven && sequence.length > 4
}
