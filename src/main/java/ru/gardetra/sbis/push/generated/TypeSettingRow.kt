package ru.gardetra.sbis.push.generated

/**
 * Настройка подтипа уведомлений.
 *
 * @property subtype подтип
 * @property title название подтипа
 * @property isEnabled уведомления подтипа включены
 */
data class TypeSettingRow(
    var subtype: String = "",
    var title: String = "",
    var isEnabled: Boolean = false
)
