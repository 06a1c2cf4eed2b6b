package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

/**
 * Кнопка заказа в карточке коллекции: цена, пока позиции нет в заказе, иначе счетчик.
 *
 * @property priceValue целая часть цены.
 * @property priceFraction дробная часть цены.
 * @property currencySign знак валюты.
 * @property countValue количество в заказе.
 * @property isContainerVisible видна ли кнопка (позицию можно заказать).
 * @property isAddEnabled доступна ли кнопка "+" счетчика.
 * @property onIncrease нажатие "+" (или на цену).
 * @property isCountVisible показывать ли счетчик вместо цены.
 * @property onDecrease нажатие "-".
 */
data class CollectionChangeCount(
    val priceValue: String,
    val priceFraction: String,
    val currencySign: String,
    val countValue: String,
    val isContainerVisible: Boolean,
    val isAddEnabled: Boolean,
    val onIncrease: () -> Unit,
    val isCountVisible: Boolean,
    val onDecrease: () -> Unit
)
