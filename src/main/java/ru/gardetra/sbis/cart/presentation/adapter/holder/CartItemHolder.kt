/*
 * Shows one cart entry as a swipeable row: the holder's view is a SwipeableLayout that wraps a
 * CartItemView, and bind turns the CartItem into a CatalogItemModel.CartItem for that view. The
 * plus and minus buttons and the swipe remove action all report changes through
 * onCartCountChangerClick as a signed count difference. A tap on the row goes to onItemClick.
 * Nested modifiers are flattened into one list, with each price and count scaled to one unit of
 * the parent item.
 */
package ru.gardetra.sbis.cart.presentation.adapter.holder

import android.view.ViewGroup
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatDuration
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_design.cart.getComponentText
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * This is the raw left padding; getSize converts it before it is applied to the row's
 * CartItemView.
 */
private const val CART_ITEM_HOLDER_LEFT_PADDING = 12

/**
 * bind later finds the CartItemView added here by its id, and cartItemVisible is passed on
 * unchanged as the model's isVisible.
 */
class CartItemHolder(
    parent: ViewGroup,
    private val onCartCountChangerClick: (item: CartItem, countDiff: Double) -> Unit,
    private val onItemClick: (item: CartItem) -> Unit,
    private val cartItemVisible: Boolean
) : AbstractViewHolder<BaseItem<Any>>(SwipeableLayout(parent.context).apply {
    addView(CartItemView(parent.context))
}) {

    // Flattens modifiers depth first, so each modifier is followed by its own nested modifiers.
    // Every level is scaled by the same commonCount taken from the top-level item.
    private fun ArrayList<CartItem>.getFullModifierList(
        commonCount: BigDecimal
    ): ArrayList<ModifierItemData> {
        val list = ArrayList<ModifierItemData>()
        forEach { item ->
            list.add(item.map(commonCount))
            list.addAll(item.modifierList.getFullModifierList(commonCount))
        }
        return list
    }

    // Example: price 50.00, quantityInCart 4 and commonCount 2 give money 200.00 / 2 = 100.00 and
    // count 2, the amount for one unit of the parent. commonCount must not be zero.
    private fun CartItem.map(commonCount: BigDecimal): ModifierItemData {
        // A positive duration takes priority and gets a leading space. Otherwise the pack
        // component text is used, and with neither the name stays bare.
        val durationString = duration.takeIf { duration > 0 }
            ?.let { " ${formatDuration(duration)}" }
            ?: pack?.getComponentText(itemView.context)
            ?: ""
        val name = "${this.name}$durationString"
        val money = price.times(BigDecimal.valueOf(quantityInCart.toLong()))
            .divide(commonCount, RoundingMode.HALF_EVEN)
        val count = quantityInCart / commonCount.toInt()
        return ModifierItemData(
            name,
            money,
            count,
            addPriceToRoot
        )
    }

    // model.data must be a CartItem, or the cast fails.
    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val catalogItemModel = (model.data as CartItem).let { cartItem ->
            val price = formatFloor(cartItem.price)
            // Plus and minus send differences of 1.0 and -1.0. The button is enabled only when the
            // price passes isNotNil.
            val countButton =
                ChangeCount(
                    containerTitle = price,
                    isEnabled = cartItem.price.isNotNil(),
                    countText = "${cartItem.quantityInCart}",
                    increaseButtonListener = { onCartCountChangerClick(cartItem, 1.0) },
                    decreaseButtonListener = { onCartCountChangerClick(cartItem, -1.0) },
                    isDecreaseVisible = true
                )
            // This is the row total: 3 units with a duration of 20 give 60.
            val durationString =  cartItem.quantityInCart * cartItem.duration
            val packUnit = cartItem.pack?.packUnit?.name.orEmpty()
            val durationText = if (durationString > 0) formatDuration(durationString) else ""
            // The pack unit goes on top; otherwise the total duration goes below the name
            val subtitlePair =
                (if (packUnit.isNotEmpty()) Pair(packUnit, CartItemSubtitlePositionType.TOP)
                else if (durationString > 0)
                    Pair(
                        durationText,
                        CartItemSubtitlePositionType.BOTTOM
                    )
                else Pair("", CartItemSubtitlePositionType.NONE))
            // The modifier scaling count is the shown quantity parsed back from countText, so it
            // matches quantityInCart. The base price is shown only when it passes isNotNil and the
            // current price is higher.
            val movedCartItem = CatalogItemModel.CartItem(
                changeCount = countButton,
                title = cartItem.name,
                subtitle = subtitlePair.first,
                subtitlePositionType = subtitlePair.second,
                imageUrl = cartItem.imageUrl,
                modifierList = cartItem.modifierList.getFullModifierList(BigDecimal(countButton.countText)),
                basePrice = formatFloor(cartItem.basePrice),
                basePriceVisible = cartItem.basePrice.isNotNil() && cartItem.price > cartItem.basePrice,
                isVisible = cartItemVisible
            )
            movedCartItem
        }
        val swipeableLayout = itemView as SwipeableLayout
        // A new random id is set on every bind, even when the same item is bound again.
        swipeableLayout.itemUuid = UUID.randomUUID().toString()
        val removeItem = IconWithLabelItem(
            icon = SwipeIcon(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete),
            label = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
            itemStyle = SwipeItemStyle.RED
        ) {
            // Removal reuses the count callback with the whole quantity negated, for example -3.0
            // when 3 are in the cart, which takes the count to zero.
            onCartCountChangerClick(model.data as CartItem,-(model.data as CartItem).quantityInCart.toDouble())
        }

        // Each bind replaces the menu with this single remove action.
        swipeableLayout.menu = listOf(removeItem)
        val root =
            swipeableLayout.findViewById<CartItemView>(
                ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_catalog_item
            )
        root.setLeftPadding(swipeableLayout.getSize(CART_ITEM_HOLDER_LEFT_PADDING))
        root.setData(catalogItemModel)
        root.setOnClickListener { onItemClick(model.data as CartItem) }
    }
}
