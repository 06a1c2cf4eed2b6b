/*
 * Holds the current group rows and binds each one to a data-binding row view with a marker
 * checkbox icon. setItems replaces the whole list, and a tap on a row passes that row's item to
 * the onSelect callback given at construction.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionGroupChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem
import ru.gardetra.sbis.design.context_menu.utils.CheckboxIcon

/**
 * Список групп маркированной продукции с отметкой выбранной; нажатие на строку - [onSelect].
 */
internal class MarkedProductionGroupChoiceAdapter(
    private val onSelect: (MarkedProductionGroupItem) -> Unit
) : RecyclerView.Adapter<MarkedProductionGroupChoiceAdapter.Holder>() {

    private var items: List<MarkedProductionGroupItem> = emptyList()

    /** Заменить строки списка. */
    fun setItems(newItems: List<MarkedProductionGroupItem>) {
        items = newItems
        // The list is swapped whole with no diff. After a selection every row's isChecked may
        // change, so all rows are redrawn.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CatalogScreensItemMarkedProductionGroupChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            setCheckboxIcon(CheckboxIcon.MARKER)
            setViewModel(item)
            root.setOnClickListener { onSelect(item) }
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            executePendingBindings()
        }
    }

    /** Строка группы на привязке [binding]. */
    internal class Holder(val binding: CatalogScreensItemMarkedProductionGroupChoiceBinding) : RecyclerView.ViewHolder(binding.root)
}
