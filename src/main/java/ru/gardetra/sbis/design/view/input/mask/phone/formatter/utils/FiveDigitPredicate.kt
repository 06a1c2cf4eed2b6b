/*
 * Matches any sequence of exactly five characters; the characters themselves are not checked.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

internal val FIVE_DIGIT: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 5
}
