package ru.gardetra.sbis.edo.additional_fields.decl

/**
 * Режим компонента дополнительных полей.
 */
enum class AdditionalFieldsComponentMode {
    /** Просмотр: видны только заполненные поля. */
    VIEW,

    /** Редактирование: видны все поля. */
    EDIT
}
