package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [PLUS_SEVEN_FIVE_REGION_CODE] и состоит из 7 символов */
internal val PLUS_SEVEN_FIVE_REGION_CODE_SHORT: (CharSequence) -> Boolean = { sequence ->
    PLUS_SEVEN_FIVE_REGION_CODE(sequence) && sequence.length == 7
}
