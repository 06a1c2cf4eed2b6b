package ru.gardetra.sbis.network_native.apiservice.contract

/**
 * Сетевой сервис приложения.
 */
interface ApiService {

    /** Поставщик сетевого сервиса. */
    interface Provider {

        /** Текущий сетевой сервис. */
        fun getApiService(): ApiService
    }
}
