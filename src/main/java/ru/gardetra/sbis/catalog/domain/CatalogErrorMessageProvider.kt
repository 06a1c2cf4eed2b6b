package ru.gardetra.sbis.catalog.domain

import java.io.IOException
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Текст ошибки каталога для пользователя.
 */
class CatalogErrorMessageProvider(private val resourceProvider: ResourceProvider) {

    /** Сообщение об ошибке [error]: сетевые ошибки - отдельным текстом. */
    fun getErrorMessage(error: Throwable): String =
        if (error is IOException || error.cause is IOException) {
            resourceProvider.getString(R.string.catalog_error_no_network)
        } else {
            resourceProvider.getString(R.string.catalog_error_load)
        }
}
