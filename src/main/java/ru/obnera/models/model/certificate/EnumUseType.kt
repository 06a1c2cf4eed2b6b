package ru.obnera.models.model.certificate

/**
 * На что можно потратить сертификат.
 */
enum class EnumUseType {
    /** На номенклатуру. */
    NOMENCLATURE,
    /** На сумму. */
    SUM
}
