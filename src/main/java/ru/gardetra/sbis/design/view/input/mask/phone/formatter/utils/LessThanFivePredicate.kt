/*
 * Matches sequences of at most four characters, including an empty one.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

internal val LESS_THAN_FIVE: (CharSequence) -> Boolean = { sequence ->
    sequence.length < 5
}
