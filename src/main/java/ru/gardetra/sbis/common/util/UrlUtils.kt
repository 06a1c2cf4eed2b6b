package ru.gardetra.sbis.common.util

/**
 * Вспомогательные методы для работы со ссылками.
 */
object UrlUtils {

    /** Хост по умолчанию для относительных ссылок. */
    private const val DEFAULT_HOST = "https://online.sbis.ru"

    /**
     * Привести ссылку к абсолютному виду: относительная получает хост, "//" - схему https.
     */
    @JvmStatic
    fun formatUrl(url: String?): String {
        val value = url?.trim().orEmpty()
        return when {
            value.isEmpty() -> ""
            value.startsWith("http://") || value.startsWith("https://") -> value
            value.startsWith("//") -> "https:$value"
            value.startsWith("/") -> DEFAULT_HOST + value
            else -> "$DEFAULT_HOST/$value"
        }
    }
}
