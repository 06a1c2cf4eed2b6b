package ru.obnera.models.model

import java.util.UUID

/**
 * Номенклатуры заказа, относящиеся к одной компании.
 */
data class OrderCompanyNomenclatures(
    val companyUuid: UUID,
    val companyName: String,
    val nomenclatureIds: List<Long>
)
