package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [EIGHT_FOUR_REGION_CODE] и длиннее 12 символов */
internal val EIGHT_FOUR_REGION_CODE_AND_MORE_THAN_12: (CharSequence) -> Boolean = { sequence ->
    EIGHT_FOUR_REGION_CODE(sequence) && sequence.length > 12
}
