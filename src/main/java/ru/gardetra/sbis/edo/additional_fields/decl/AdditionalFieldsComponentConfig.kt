package ru.gardetra.sbis.edo.additional_fields.decl

/**
 * Конфигурация компонента дополнительных полей.
 *
 * @property showEmptyFieldsInView показывать незаполненные поля и в режиме просмотра
 * @property isEditable можно ли редактировать поля
 */
data class AdditionalFieldsComponentConfig(
    val showEmptyFieldsInView: Boolean = false,
    val isEditable: Boolean = true
)
