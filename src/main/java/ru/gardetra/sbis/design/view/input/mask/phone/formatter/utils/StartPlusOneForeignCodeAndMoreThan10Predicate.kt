package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность соответствует [START_PLUS_ONE_FOREIGN_CODE] и длиннее 12 символов
 */
internal val START_PLUS_ONE_FOREIGN_CODE_AND_MORE_THAN_10: (CharSequence) -> Boolean = { sequence ->
    START_PLUS_ONE_FOREIGN_CODE(sequence) && sequence.length > 12
}
