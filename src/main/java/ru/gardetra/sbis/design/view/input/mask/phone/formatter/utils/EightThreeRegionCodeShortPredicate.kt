package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [EIGHT_THREE_REGION_CODE] и состоит из 4 символов */
internal val EIGHT_THREE_REGION_CODE_SHORT: (CharSequence) -> Boolean = { sequence ->
    EIGHT_THREE_REGION_CODE(sequence) && sequence.length == 4
}
