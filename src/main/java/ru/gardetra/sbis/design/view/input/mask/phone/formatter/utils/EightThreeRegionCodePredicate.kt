package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность начинается с 8, затем 3-х значный код для определения региона
 */
internal val EIGHT_THREE_REGION_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.firstEight && sequence.length > 3
}
