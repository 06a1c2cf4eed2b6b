/*
 * Builds a catalog item row in code, with name, price, minus, count and plus on one horizontal
 * line. bind fills them from a MenuListItemElement and wires three listeners. The minus and plus
 * listeners send the target quantity, not a delta, to the change-count callback.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder.collection_catalog

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement
import ru.gardetra.showcase.company_details_about.R

/**
 * Позиция каталога подборки: название, цена и количество в заказе с кнопками "+" и "−".
 * Нажатие на строку открывает позицию, кнопки меняют количество на единицу.
 */
internal class CatalogItemHolder(
    parent: ViewGroup,
    private val onItemClick: (MenuListItemElement) -> Unit,
    private val onChangeCountClick: (MenuListClickModel) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    private val nameView = TextView(parent.context)
    private val priceView = TextView(parent.context)
    private val minusView = TextView(parent.context).apply { id = R.id.company_details_about_catalog_item_minus; text = "−" }
    private val countView = TextView(parent.context)
    private val plusView = TextView(parent.context).apply { id = R.id.company_details_about_catalog_item_plus; text = "+" }

    init {
        (itemView as LinearLayout).apply {
            // Zero width with weight 1 lets the name take the space left by the other views,
            // pushing price and buttons to the end.
            addView(nameView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(priceView)
            addView(minusView)
            addView(countView)
            addView(plusView)
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The cast fails for any data that is not a MenuListItemElement.
        val element = dataModel.data as MenuListItemElement
        nameView.text = element.name
        priceView.text = formatFloor(element.price)
        countView.text = element.quantity.toString()
        // Minus and count are shown only for quantity above 0, so minus sends at least 0; at
        // quantity 0 only plus remains.
        minusView.isVisible = element.quantity > 0
        countView.isVisible = element.quantity > 0
        itemView.setOnClickListener { onItemClick(element) }
        // Target is quantity plus one, e.g. 2 sends 3; isKit is always false from this holder.
        plusView.setOnClickListener { onChangeCountClick(MenuListClickModel(element.id, element.quantity + 1, isKit = false)) }
        // Target is quantity minus one, e.g. 1 sends 0.
        minusView.setOnClickListener { onChangeCountClick(MenuListClickModel(element.id, element.quantity - 1, isKit = false)) }
    }
}
