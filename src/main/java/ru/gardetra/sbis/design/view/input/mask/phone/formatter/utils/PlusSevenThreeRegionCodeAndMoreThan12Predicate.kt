package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность соответствует [PLUS_SEVEN_THREE_REGION_CODE] и длиннее 13 символов */
internal val PLUS_SEVEN_THREE_REGION_CODE_AND_MORE_THAN_12: (CharSequence) -> Boolean = { sequence ->
    PLUS_SEVEN_THREE_REGION_CODE(sequence) && sequence.length > 13
}
