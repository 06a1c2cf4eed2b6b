package ru.gardetra.sbis.viper.informer

/**
 * Сообщение информера.
 *
 * @property type вид
 * @property message текст
 */
data class InformerData(
    val type: InformerType,
    val message: String
)
