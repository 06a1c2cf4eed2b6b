package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

/**
 * Нажатие в каталоге: открыть позицию [id] или папку [folder].
 *
 * @property createOrderAvailable можно ли заказать позицию.
 */
data class CatalogClickParams(
    val catalogType: Int?,
    val orderFlowType: Int?,
    val createOrderAvailable: Boolean,
    val id: String? = null,
    val folder: MenuListItemFolder? = null
)
