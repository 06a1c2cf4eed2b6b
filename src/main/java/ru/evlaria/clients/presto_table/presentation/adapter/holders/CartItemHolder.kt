/*
 * Renders one cart line by filling a CartItemView nested inside a SwipeableLayout. The plus and
 * minus buttons and the swipe removal all report through onCountChangerClick as a
 * ChangeCountClickModel carrying the item's uuid and the wanted new quantity. Child items are
 * flattened by getFullModifierList into the view's modifier rows. A tap is forwarded to
 * onItemClick only when the item has a nomId.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import ru.evlaria.clients.presto_table.presentation.adapter.ChangeCountClickModel
import ru.evlaria.clients.presto_table.presentation.adapter.NomenclatureItemClickBy
import ru.evlaria.clients.presto_table.presentation.model.SaleDataItem
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_design.cart.getComponentText
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * The item view is a SwipeableLayout holding one CartItemView; bind relies on this when it casts
 * itemView and looks the inner view up by id.
 */
internal class CartItemHolder(
    parent: ViewGroup,
    private val onCountChangerClick: (ChangeCountClickModel) -> Unit,
    private val onItemClick: (NomenclatureItemClickBy) -> Unit,
) : AbstractViewHolder<BaseItem<Any>>(
    SwipeableLayout(parent.context).apply {
        addView(CartItemView(parent.context))
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Throws ClassCastException if the adapter hands this holder another data type.
        val item = dataModel.data as SaleDataItem
        // Both listeners compute the new quantity from the value captured at bind time, so with
        // quantityInCart 3 plus sends 4 and minus sends 2; the buttons are enabled only when price
        // is not nil.
        val changeCount =
            ChangeCount(
                containerTitle = item.price.formatFloor(),
                isEnabled = item.price.isNotNil(),
                countText = item.quantityInCart.toString(),
                increaseButtonListener = { onCountChangerClick(ChangeCountClickModel(item.uuid, item.quantityInCart + 1)) },
                decreaseButtonListener = { onCountChangerClick(ChangeCountClickModel(item.uuid, item.quantityInCart - 1)) }
            )
        // Base price shows only when it is not nil and below price: basePrice 100 is shown with
        // price 120 and hidden with price 90.
        val cartItemModel = CatalogItemModel.CartItem(
            changeCount = changeCount,
            modifierList = getFullModifierList(item.childItemList, item.quantityInCart),
            basePrice = item.basePrice.formatFloor(),
            basePriceVisible = item.basePrice.isNotNil() && item.price > item.basePrice,
            subtitlePositionType = CartItemSubtitlePositionType.BOTTOM,
            title = item.title,
            subtitle = item.subtitle,
            imageUrl = item.image,
            withImage = item.groupWithImage
        )
        (itemView as SwipeableLayout).apply {
            // A new random id is set on every bind, so a reused holder never keeps the previous
            // id.
            setItemUuid(UUID.randomUUID().toString())
            // The single remove action asks for quantity 0 instead of making a separate delete
            // call.
            setMenu(
                listOf(
                    IconWithLabelItem(
                        icon = SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
                        label = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
                        itemStyle = SwipeItemStyle.RED,
                        onClick = { onCountChangerClick(ChangeCountClickModel(item.uuid, 0)) }
                    )
                )
            )
            findViewById<CartItemView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_catalog_item).apply {
                setLeftPadding(SabyClientsViewUtils.getDp(12))
                setData(cartItemModel)
                // Items without nomId have their click listener cleared on this bind.
                item.nomId?.let { nomId ->
                    setOnClickListener { onItemClick(NomenclatureItemClickBy.Cart(nomId)) }
                } ?: setOnClickListener(null)
            }
        }
    }

    // commonCount is the top-level item's quantity and reaches every depth unchanged, so
    // grandchildren are divided by it rather than by their direct parent's quantity.
    private fun getFullModifierList(
        items: ArrayList<SaleDataItem>,
        commonCount: Int
    ): ArrayList<ModifierItemData> = ArrayList<ModifierItemData>().apply {
        // Each child adds itself, then its notes, then its descendants: child A with note n and
        // child B yields A, n, B. Price 50 with quantityInCart 6 and commonCount 2 maps to price
        // 150 and count 3. Count uses integer division, so 5 over 2 gives 2. A commonCount of 0
        // throws ArithmeticException.
        items.forEach { childItem ->
            add(childItem.map(commonCount))
            addAll(childItem.notes.map())
            addAll(getFullModifierList(childItem.childItemList, commonCount))
        }
    }

    // Price and count are given per one unit of the parent item.
    private fun SaleDataItem.map(commonCount: Int): ModifierItemData =
        ModifierItemData(
            title = title + (pack?.getComponentText(itemView.context).orEmpty()),
            price = (price * quantityInCart.toBigDecimal()).divide(commonCount.toBigDecimal(), RoundingMode.HALF_EVEN),
            count = quantityInCart / commonCount,
            shouldShowFullPrice = true
        )

    // Notes become text-only rows with zero price, zero count and shouldShowFullPrice false.
    private fun ArrayList<String>.map(): ArrayList<ModifierItemData> = map {
        ModifierItemData(
            title = it,
            price = BigDecimal.ZERO,
            count = 0,
            shouldShowFullPrice = false
        )
    }.asArrayList()
}
