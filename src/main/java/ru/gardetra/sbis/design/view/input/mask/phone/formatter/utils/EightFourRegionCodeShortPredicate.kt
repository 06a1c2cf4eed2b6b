package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [EIGHT_FOUR_REGION_CODE] и состоит из 5 символов */
internal val EIGHT_FOUR_REGION_CODE_SHORT: (CharSequence) -> Boolean = { sequence ->
    EIGHT_FOUR_REGION_CODE(sequence) && sequence.length == 5
}
