package ru.gardetra.sbis.common_catalog_items_design.change_count

/**
 * Модель счетчика количества с ценой.
 *
 * @property containerTitle цена (заголовок счетчика).
 * @property isEnabled доступен ли счетчик (есть цена).
 * @property countText количество.
 * @property isEditable можно ли менять количество.
 * @property isIncreaseEnabled доступна ли кнопка "+".
 * @property isDecreaseEnabled доступна ли кнопка "-".
 * @property isDecreaseVisible видна ли кнопка "-".
 * @property increaseButtonListener нажатие "+".
 * @property decreaseButtonListener нажатие "-".
 */
data class ChangeCount(
    val containerTitle: String = "",
    val isEnabled: Boolean = true,
    val countText: String = "",
    val isEditable: Boolean = true,
    val isIncreaseEnabled: Boolean = true,
    val isDecreaseEnabled: Boolean = true,
    val isDecreaseVisible: Boolean = true,
    val increaseButtonListener: (() -> Unit)? = null,
    val decreaseButtonListener: (() -> Unit)? = null
)
