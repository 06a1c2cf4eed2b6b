package ru.gardetra.sbis.edo.additional_fields.decl

import timber.log.Timber

/**
 * Пишет в лог сообщение компонента дополнительных полей.
 */
fun logAddFields(message: String) {
    Timber.tag("AdditionalFields").d(message)
}
