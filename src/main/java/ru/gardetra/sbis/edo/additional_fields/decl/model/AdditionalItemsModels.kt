package ru.gardetra.sbis.edo.additional_fields.decl.model

/**
 * Набор дополнительных полей документа.
 *
 * @property items поля по порядку показа
 */
data class AdditionalItemsModels(
    val items: List<AdditionalItemModel>
)
