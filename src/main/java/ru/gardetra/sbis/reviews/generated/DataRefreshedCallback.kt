/*
 * Named callback base; subclasses handle each event as a map of string parameters.
 */
package ru.gardetra.sbis.reviews.generated

@JvmSuppressWildcards
abstract class DataRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
