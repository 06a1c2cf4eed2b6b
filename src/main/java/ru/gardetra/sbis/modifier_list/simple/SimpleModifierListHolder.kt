/*
 * Recycler holder whose item view is a ModifierItemView built from the parent's context. bind runs
 * the base bind, then hands the model to that view through setData, so the cast always holds.
 */
package ru.gardetra.sbis.modifier_list.simple

import android.view.View
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItem
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItemView

/**
 * Холдер простого списка модификаторов
 */
class SimpleModifierListHolder(
    parent: View
) : AbstractViewHolder<ModifierItem>(ModifierItemView(parent.context)) {

    override fun bind(dataModel: ModifierItem) {
        super.bind(dataModel)
        (itemView as ModifierItemView).setData(dataModel)
    }
}
