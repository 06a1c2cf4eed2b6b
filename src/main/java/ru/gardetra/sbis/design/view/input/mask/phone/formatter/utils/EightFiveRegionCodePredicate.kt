package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность начинается с 8, затем 3-х значный код региона [1..3], а далее 2 цифры [4..5], входящие в коды этого региона */
internal val EIGHT_FIVE_REGION_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.firstEight && sequence.length > 5 &&
            REGION[sequence.substring(1..3)]?.contains(sequence.substring(4..5)) ?: false
}
