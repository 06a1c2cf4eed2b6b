package ru.evlaria.clients.presto_table.presentation.adapter

/**
 * Нажатие на позицию: откуда открыть карточку номенклатуры.
 */
sealed class NomenclatureItemClickBy {

    /** Позиция корзины с номенклатурой [nomId]. */
    data class Cart(val nomId: String) : NomenclatureItemClickBy()
}
