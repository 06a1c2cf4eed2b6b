package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность соответствует [START_PLUS_THREE_FOREIGN_CODE] и либо состоит из 4..6 символов,
 * либо длиннее 14 символов
 */
internal val START_PLUS_THREE_FOREIGN_CODE_AND_MORE_THAN_10: (CharSequence) -> Boolean = { sequence ->
    START_PLUS_THREE_FOREIGN_CODE(sequence) && (sequence.length in 4..6 || sequence.length > 14)
}
