/*
 * Defines the row models for catalog lists as a sealed hierarchy of three variants, so a `when`
 * over them can cover every case. Each variant overrides the shared title, subtitle, imageUrl and
 * withImage and passes them up to the base constructor. SimpleItem adds a count string and
 * MenuItem a ChangeCount. CartItem adds modifiers, a base price with its visibility, the subtitle
 * position and its own visibility flag.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item

import java.util.ArrayList
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount

/**
 * The base defaults never apply to a subclass, because every variant requires title, subtitle and
 * imageUrl.
 */
sealed class CatalogItemModel(
    open val title : String = "",
    open val subtitle : String = "",
    open val imageUrl : String = "",
    open val withImage : Boolean = true
) {
    /** Элемент списка коммерческого каталога */
    class SimpleItem(
        val count : String = "",
        override val title: String,
        override val subtitle: String,
        override val imageUrl: String,
        override val withImage : Boolean
        ) : CatalogItemModel(title, subtitle, imageUrl, withImage)

    /** Элемент списка каталога для формирования сообщения из меню */
    class MenuItem(
        val changeCount: ChangeCount,
        override val title: String,
        override val subtitle: String,
        override val imageUrl: String,
        override val withImage : Boolean
    ) : CatalogItemModel(title, subtitle, imageUrl, withImage)

    /** Элемент списка каталога корзины заказа */
    class CartItem(
        val changeCount: ChangeCount,
        val modifierList: ArrayList<ModifierItemData>,
        val basePrice: String,
        val basePriceVisible: Boolean,
        val subtitlePositionType: CartItemSubtitlePositionType,
        override val title: String,
        override val subtitle: String,
        override val imageUrl: String,
        override val withImage : Boolean = true,
        val isVisible: Boolean = true
    ) : CatalogItemModel(title, subtitle, imageUrl, withImage)
}
