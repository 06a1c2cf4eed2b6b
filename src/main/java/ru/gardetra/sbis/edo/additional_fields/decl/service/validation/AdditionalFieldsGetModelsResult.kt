package ru.gardetra.sbis.edo.additional_fields.decl.service.validation

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Результат получения заполненных полей.
 */
sealed interface AdditionalFieldsGetModelsResult {

    /** Поля прошли проверку; null - поля ещё не заданы. */
    data class Success(val models: AdditionalItemsModels?) : AdditionalFieldsGetModelsResult

    /** Незаполнены обязательные поля. */
    data class ValidationFailed(val fails: List<AutoValidationFail>) : AdditionalFieldsGetModelsResult
}
