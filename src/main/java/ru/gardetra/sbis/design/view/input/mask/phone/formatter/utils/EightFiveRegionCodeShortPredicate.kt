package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [EIGHT_FIVE_REGION_CODE] и состоит из 6 символов */
internal val EIGHT_FIVE_REGION_CODE_SHORT: (CharSequence) -> Boolean = { sequence ->
    EIGHT_FIVE_REGION_CODE(sequence) && sequence.length == 6
}
