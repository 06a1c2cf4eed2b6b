/*
 * Named listener base whose subclasses receive one boolean visibility flag per event.
 */
package ru.gardetra.sbis.consultations.generated

@JvmSuppressWildcards
abstract class OnTakeOldestButtonChangedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(isVisible: Boolean)
}
