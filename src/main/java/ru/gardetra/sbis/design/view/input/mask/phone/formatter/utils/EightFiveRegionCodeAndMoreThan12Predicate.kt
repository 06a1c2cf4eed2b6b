package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [EIGHT_FIVE_REGION_CODE] и длиннее 12 символов */
internal val EIGHT_FIVE_REGION_CODE_AND_MORE_THAN_12: (CharSequence) -> Boolean = { sequence ->
    EIGHT_FIVE_REGION_CODE(sequence) && sequence.length > 12
}
