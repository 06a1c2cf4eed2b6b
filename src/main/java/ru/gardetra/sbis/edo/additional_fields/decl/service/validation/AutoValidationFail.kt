package ru.gardetra.sbis.edo.additional_fields.decl.service.validation

/**
 * Поле не прошло автоматическую проверку.
 *
 * @property fieldId идентификатор поля
 * @property fieldTitle название поля
 */
data class AutoValidationFail(
    val fieldId: String,
    val fieldTitle: String
)
