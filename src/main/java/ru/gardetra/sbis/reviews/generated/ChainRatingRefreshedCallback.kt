/*
 * Base for named callbacks that receive each event as a map of string parameters.
 */
package ru.gardetra.sbis.reviews.generated

@JvmSuppressWildcards
abstract class ChainRatingRefreshedCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
