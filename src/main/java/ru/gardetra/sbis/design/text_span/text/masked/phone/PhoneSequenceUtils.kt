package ru.gardetra.sbis.design.text_span.text.masked.phone

/**
 * Номер начинается с цифры 8.
 */
internal fun getFirstEight(sequence: CharSequence): Boolean = sequence.firstOrNull() == '8'

/**
 * Номер начинается с цифры 7.
 */
internal fun getFirstSeven(sequence: CharSequence): Boolean = sequence.firstOrNull() == '7'

/**
 * Номер начинается с "+7".
 */
internal fun getPlusSeven(sequence: CharSequence): Boolean = sequence.startsWith("+7")
