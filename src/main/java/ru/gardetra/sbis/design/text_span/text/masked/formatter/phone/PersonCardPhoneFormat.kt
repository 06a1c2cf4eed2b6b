package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

/**
 * Проверка на 5-значную последовательность.
 */
internal val FIVE_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 5
}

/**
 * Проверка на 6-значную последовательность.
 */
internal val SIX_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 6
}

/**
 * Проверка на 7-значную последовательность.
 */
internal val SEVEN_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 7
}

/**
 * Проверка на 8-значную последовательность.
 */
internal val EIGHT_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 8
}

/**
 * Проверка на 9-значную последовательность.
 */
internal val NINE_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 9
}

/**
 * Проверка на 10-значную последовательность.
 */
internal val TEN_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 10
}

/**
 * Проверка на 11-значную последовательность.
 */
internal val ELEVEN_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 11
}

/**
 * Проверка на 11-значную последовательность, начинающуюся с 8.
 */
internal val ELEVEN_DIGITS_AND_CONTAINS_EIGHT: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 11 && sequence.first() == '8'
}

/**
 * Проверка на 12-значную последовательность.
 */
internal val TWELVE_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 12
}

/**
 * Проверка на 13-значную последовательность.
 */
internal val THIRTEEN_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 13
}

/**
 * Проверка на 14-значную последовательность.
 */
internal val FOURTEEN_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 14
}

/**
 * Проверка на 15-значную последовательность.
 */
internal val FIFTEEN_DIGITS: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 15
}
