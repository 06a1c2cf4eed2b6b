package ru.gardetra.sbis.design.additional_fields_views.models

/**
 * Перечисление типов фона поля.
 *
 * [FIRST] - верхнее в группе полей.
 *
 * [LAST] - нижнее в группе полей.
 *
 * [CENTER] - между FIRST и LAST в группе полей.
 *
 * [ONCE] - внутри группы одно поле, и одновременно верхнее и нижнее.
 * */
enum class AdditionalFieldsBackgroundType {
    /** верхнее в группе полей */
    FIRST,

    /** нижнее в группе полей */
    LAST,

    /** между FIRST и LAST в группе полей */
    CENTER,

    /** внутри группы одно поле, и одновременно верхнее и нижнее */
    ONCE
}
