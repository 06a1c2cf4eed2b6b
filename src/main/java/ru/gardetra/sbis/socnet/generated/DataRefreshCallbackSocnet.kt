package ru.gardetra.sbis.socnet.generated

/**
 * Колбэк обновления данных соцсети.
 */
abstract class DataRefreshCallbackSocnet {

    abstract fun execute(params: HashMap<String, String>)
}
