package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import ru.gardetra.sbis.catalog_screens.data.balance.WhrBalance

/**
 * Модель представления остатков для отображения в списке.
 */
data class WhrBalanceVm(
    /** Остатки на отдельном складе. */
    val whrBalance: WhrBalance,
    /** Текст поиска. */
    val searchText: String?,
    /** Отображать количество остатков. */
    val visibleQuantity: Boolean,
    /** Отображать сумму остатков. */
    val visibleSum: Boolean
) {
    /** Остатки на конкретном складе. */
    val quantity: Double? get() = whrBalance.quantity

    /** Сумма остатков на складе. */
    val sum: Double? get() = whrBalance.sum

    /** Название склада. */
    val warehouseName: String? get() = whrBalance.warehouseName
}
