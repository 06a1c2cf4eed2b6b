package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность начинается с '+', затем 3-х значный код для определения страны
 * @see START_PLUS_ONE_FOREIGN_CODE
 * @see START_PLUS_TWO_FOREIGN_CODE
 */
internal val START_PLUS_THREE_FOREIGN_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.length > 3 && sequence.firstPlus &&
            FOREIGN_CODES[sequence[1].toString()]?.contains(sequence.substring(2..3)) ?: false
}
