/*
 * Named listener base whose onEvent gets one map of string parameters per event.
 */
package ru.gardetra.sbis.consultations.generated

@JvmSuppressWildcards
abstract class OnConsultationClosedOnCloudCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(params: HashMap<String, String>)
}
