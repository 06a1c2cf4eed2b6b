package ru.gardetra.sbis.yandex_app_metrica

/**
 * Тип контента для аналитики AppMetrica.
 */
interface AppMetricaContentType {

    /** Ключ типа контента для отправки в аналитику. */
    fun getKey(): String
}
