package ru.obnera.models.model

import java.math.BigDecimal

/**
 * Позиция покупки.
 *
 * @property id идентификатор позиции
 * @property name название
 * @property count количество
 * @property unit единица измерения
 * @property price цена за единицу
 * @property sum сумма по позиции
 * @property imageUrl изображение
 */
data class PurchaseItem(
    val id: String,
    val name: String,
    val count: Double,
    val unit: String = "",
    val price: BigDecimal,
    val sum: BigDecimal,
    val imageUrl: String = ""
)
