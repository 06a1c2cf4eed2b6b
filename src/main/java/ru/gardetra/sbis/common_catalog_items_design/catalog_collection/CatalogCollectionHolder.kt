/*
 * Shows one catalog menu element as a card in a collection list and turns taps into events on the
 * two subjects the holder is given. Each bind works out whether the item can be ordered and
 * whether it is already in the order. From that it builds the price or count block, the card style
 * and the subtitle. It then pushes them into the CatalogCardView. A tap on the card emits
 * CatalogClickParams on onItemClick, and the plus and minus controls emit click models on
 * onChangeCountClick.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_collection

import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.common.util.formatDuration
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common.util.formatFractionWithDot
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.mapToClickModel
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCard
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardPadding
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardSize
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardStyle
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardView
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.getCatalogCardPadding
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.utils.extentions.isNotNil

internal class CatalogCollectionHolder(
    parent: ViewGroup,
    private val onItemClick: Subject<CatalogClickParams>,
    private val onChangeCountClick: Subject<MenuListClickModel>,
    private val isOrderCreationAvailable: Boolean,
    private val catalogType: Int? = null,
    private val orderFlowType: Int? = null,
    private val withShadow: Boolean = true,
    private val currencySign: String = ""
) : AbstractViewHolder<MenuListItemElement>(CatalogCardView(parent.context)) {

    override fun bind(dataModel: MenuListItemElement) {
        super.bind(dataModel)

        // Gift certificates can't be added to an order
        val isOrderAvailable = isOrderCreationAvailable &&
                (dataModel.category != CategoryType.GIFT_CERTIFICATE)

        // Only a positive quantity counts as in the order, so a quantity of 0 or less shows the
        // price instead of a count.
        val isInOrder = isOrderAvailable && (dataModel.quantity > 0)

        val isComplect = dataModel.category == CategoryType.COMPLECTS

        val changeCount = CollectionChangeCount(
            priceValue = if (dataModel.price.isNotNil() && dataModel.quantity <= 0) {
                dataModel.price.formatFloor()
            } else {
                ""
            },
            priceFraction = if (dataModel.price.isNotNil() && !isInOrder && dataModel.price % 1 != 0.0) {
                dataModel.price.formatFractionWithDot()
            } else {
                ""
            },
            currencySign,
            countValue = if (isInOrder) dataModel.quantity.toString() else "",
            isContainerVisible = isOrderAvailable,
            isAddEnabled = dataModel.quantity > 0,
            onIncrease = { onChangeCountClick.onNext(getClickModel(dataModel, dataModel.quantity + 1, isComplect)) },

            isCountVisible = isInOrder,
            onDecrease = { onChangeCountClick.onNext(getClickModel(dataModel, dataModel.quantity - 1, isComplect)) }
        )

        // The vertical padding value is reused below as the subtitle's padding on both axes.
        val verticalPadding = itemView.getSize(8)
        val smallPadding = itemView.getSize(4)
        val cardStyle = CatalogCardStyle(
            minWidth = CatalogCardSize.MinSizeRes(R.dimen.common_catalog_items_design_catalog_collection_item_width),
            height = CatalogCardSize.SizeRes(R.dimen.common_catalog_items_design_catalog_collection_item_height),
            imageMinDimension = itemView.getSize(90),
            padding = getCatalogCardPadding(verticalPadding),
            contentPadding = CatalogCardPadding(verticalPadding, smallPadding),
            subtitlePadding = CatalogCardPadding(verticalPadding, verticalPadding),
            withShadow = withShadow
        )

        // A non-empty text duration wins. Otherwise the numeric duration is cut to an Int and
        // formatted, for example 90.7 becomes 90. A null numeric duration gives an empty string.
        val duration = dataModel.durationValue.ifEmpty {
            dataModel.durationDoubleValue?.toInt()?.formatDuration().orEmpty()
        }

        // With no duration, the subtitle falls back to the unit.
        val product = CatalogCard(
            title = dataModel.name,
            style = cardStyle,
            subtitle = duration.ifEmpty { dataModel.unit },
            imageUrl = dataModel.imageUri,
            changeCount = changeCount
        )

        (itemView as CatalogCardView).setData(product)
        // The params are built once per bind, so a card tap reports the values from this bind. For
        // gift certificates the availability flag is false.
        val catalogClickParams = CatalogClickParams(catalogType, orderFlowType, isOrderAvailable, dataModel.id)
        itemView.setOnClickListener { onItemClick.onNext(catalogClickParams) }
    }

    /**
     * Adds this holder's catalogType and orderFlowType to the element's own mapping, so count
     * changes carry the same context as card taps.
     */
    private fun getClickModel(
        element: MenuListItemElement,
        newQuantity: Int, isKit: Boolean
    ) =
        element.mapToClickModel(newQuantity, isKit, catalogType, orderFlowType)
}
