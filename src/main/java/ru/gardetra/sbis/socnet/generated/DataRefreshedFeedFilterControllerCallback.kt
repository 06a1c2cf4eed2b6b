/*
 * Base for feed filter refresh listeners; name defaults to empty and name() returns it.
 */
package ru.gardetra.sbis.socnet.generated

@JvmSuppressWildcards
abstract class DataRefreshedFeedFilterControllerCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
