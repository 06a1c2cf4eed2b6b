/*
 * Matches any sequence of exactly six characters; the characters themselves are not checked.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

internal val SIX_DIGIT: (CharSequence) -> Boolean = { sequence ->
    sequence.length == 6
}
