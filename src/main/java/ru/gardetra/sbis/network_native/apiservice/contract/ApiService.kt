package ru.gardetra.sbis.network_native.apiservice.contract

import okhttp3.Request
import okhttp3.Response

/**
 * Сервис сетевых запросов приложения: общий клиент с куки и доверенными сертификатами.
 */
interface ApiService {

    /**
     * Выполнить запрос синхронно. Ответ нужно закрыть после чтения.
     */
    fun execute(request: Request): Response

    /**
     * Поставщик [ApiService] для тех, кому сервис нужен не сразу.
     */
    fun interface Provider {
        fun getApiService(): ApiService
    }
}
