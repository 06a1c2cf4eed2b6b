package ru.gardetra.sbis.viper.informer

/**
 * Вид информера.
 */
enum class InformerType {
    /** Обычное сообщение. */
    DEFAULT,
    /** Акцентное сообщение, например об ошибке загрузки. */
    ACCENT,
    /** Сообщение об успехе. */
    SUCCESS
}
