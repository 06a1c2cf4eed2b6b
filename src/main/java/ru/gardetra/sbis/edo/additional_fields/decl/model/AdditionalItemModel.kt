package ru.gardetra.sbis.edo.additional_fields.decl.model

/**
 * Дополнительное поле документа.
 *
 * @property id идентификатор поля
 * @property title название
 * @property value значение; null - не заполнено
 * @property isRequired обязательно ли для заполнения
 */
data class AdditionalItemModel(
    val id: String,
    val title: String,
    val value: String? = null,
    val isRequired: Boolean = false
)
