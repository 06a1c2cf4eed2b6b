package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность начинается с +7, затем 3-х значный код региона [2..4], а далее 2 цифры [5..6], входящие в коды этого региона */
internal val PLUS_SEVEN_FIVE_REGION_CODE: (CharSequence) -> Boolean = { sequence ->
    sequence.plusSeven && sequence.length > 6 &&
            REGION[sequence.substring(2..4)]?.contains(sequence.substring(5..6)) ?: false
}
