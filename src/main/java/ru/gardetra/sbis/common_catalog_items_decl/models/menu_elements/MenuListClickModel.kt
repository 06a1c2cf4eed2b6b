package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

/**
 * Запрос нового количества позиции меню.
 *
 * @property id позиция.
 * @property quantity новое количество.
 * @property isKit позиция - комплект (количество меняется через выбор состава).
 * @property catalogType тип каталога.
 * @property orderFlowType тип оформления заказа.
 */
data class MenuListClickModel(
    val id: String,
    val quantity: Int,
    val isKit: Boolean,
    val catalogType: Int? = null,
    val orderFlowType: Int? = null
)
