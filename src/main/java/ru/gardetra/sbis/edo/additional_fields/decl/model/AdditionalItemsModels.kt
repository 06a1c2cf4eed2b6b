package ru.gardetra.sbis.edo.additional_fields.decl.model

/**
 * Значения дополнительных полей документа по именам полей.
 */
data class AdditionalItemsModels(val values: Map<String, String>)
