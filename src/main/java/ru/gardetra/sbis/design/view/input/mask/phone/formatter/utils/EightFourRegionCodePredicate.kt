package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность начинается с 8, затем 3-х значный код региона [1..3], а далее цифра [4], входящая в коды этого региона */
internal val EIGHT_FOUR_REGION_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.firstEight && sequence.length > 4 &&
            REGION[sequence.substring(1..3)]?.contains(sequence[4].toString()) ?: false
}
