package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/**
 * Последовательность соответствует [START_PLUS_ONE_FOREIGN_CODE] и состоит из 5 символов
 */
internal val START_PLUS_ONE_FOREIGN_CODE_AND_REGION: (CharSequence) -> Boolean = { sequence ->
    START_PLUS_ONE_FOREIGN_CODE(sequence) && sequence.length == 5
}
