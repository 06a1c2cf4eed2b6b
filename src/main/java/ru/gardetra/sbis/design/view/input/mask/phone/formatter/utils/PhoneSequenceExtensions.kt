package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

/** Последовательность начинается с 8 */
internal val CharSequence.firstEight: Boolean
    get() = firstOrNull() == '8'

/** Последовательность начинается с '+' */
internal val CharSequence.firstPlus: Boolean
    get() = firstOrNull() == '+'

/** Последовательность начинается с "+7" */
internal val CharSequence.plusSeven: Boolean
    get() = startsWith("+7")
