package ru.gardetra.sbis.yandex_app_metrica

/**
 * Событие аналитики AppMetrica.
 */
interface AppMetricaEvent {

    /** Ключ события для отправки в аналитику. */
    fun getKey(): String
}
