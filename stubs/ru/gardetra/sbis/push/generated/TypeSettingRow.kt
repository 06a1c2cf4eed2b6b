/*
 * Stand-in for a record of the platform's native push service (a generated JNI type of the push library, not part of
 * this project): one subtype setting of a notification type.
 */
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
