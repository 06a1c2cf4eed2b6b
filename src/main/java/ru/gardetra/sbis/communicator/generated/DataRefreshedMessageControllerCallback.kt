package ru.gardetra.sbis.communicator.generated

/**
 * Колбэк события обновления данных контроллера сообщений.
 */
@JvmSuppressWildcards
abstract class DataRefreshedMessageControllerCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(param: HashMap<String, String>)
}
