/*
 * Named listener base whose subclasses receive one integer count per event.
 */
package ru.gardetra.sbis.consultations.generated

@JvmSuppressWildcards
abstract class OnSummaryUnreadCountersChangeCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(count: Int)
}
