package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность начинается с +7, затем 3-х значный код региона [2..4], а далее цифра [5], входящая в коды этого региона */
internal val PLUS_SEVEN_FOUR_REGION_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.plusSeven && sequence.length > 5 &&
            REGION[sequence.substring(2..4)]?.contains(sequence[5].toString()) ?: false
}
