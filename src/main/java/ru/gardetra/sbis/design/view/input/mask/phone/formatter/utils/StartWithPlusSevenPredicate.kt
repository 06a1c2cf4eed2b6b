/*
 * Passes the sequence to the plusSeven check and returns its result unchanged.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils

internal val START_WITH_PLUS_SEVEN: (CharSequence) -> Boolean = { sequence ->
    sequence.plusSeven
}
