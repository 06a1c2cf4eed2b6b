package ru.obnera.domain.current_order.model

import java.util.UUID

/**
 * Уже созданная продажа, оформление которой продолжается.
 */
data class ExistingSale(
    val saleUuid: UUID,
    val companyUuid: UUID,
    val type: ru.obnera.models.model.OrderFlowType
)
