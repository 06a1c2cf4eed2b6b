package ru.obnera.models.analytics

/**
 * Типы отображения ошибки загрузки информации
 * @property key ключ для отправки в аналитику
 */
enum class DetailsLoadingNetworkErrorType(private val key: String) {
    /**
     * Keys are sent as-is, so editing them changes reported values.
     */
    STUB_VIEW("empty_state"),
    INFORMER("snackbar");

    fun getKey() = key
}
