package ru.obnera.models.model.chips_menu_elements

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement

/**
 * Пункт меню чипсов (блюдо): открывается карточкой позиции каталога по номенклатуре.
 *
 * @property element позиция для плитки меню: идентификатор номенклатуры, название, цена
 */
data class ChipsMenuProductItem(
    val element: MenuListItemElement,
    override val isFirst: Boolean = false
) : ChipsMenuDataItem<Any>() {

    override val data: Any get() = CatalogDetailsBy.Nomenclature(element.id)
}
