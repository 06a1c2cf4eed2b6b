/*
 * Matches at most ten characters: length 10 passes, 11 fails, empty passes.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

internal val UP_TO_TEN_DIGIT: (CharSequence) -> Boolean = { sequence ->
    sequence.length < 11
}
