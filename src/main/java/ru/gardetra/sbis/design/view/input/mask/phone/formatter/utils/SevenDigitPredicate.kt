package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность состоит из 7-ми символов (цифр) */
internal val SEVEN_DIGIT: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 7
}
