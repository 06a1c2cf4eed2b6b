/*
 * Builds and binds category rows for the list component: viewTypeKey groups holders by layout id,
 * createViewHolder inflates that layout through data binding, and bindToViewHolder sets the
 * category as the layout's viewModel variable and, for the two folder layouts, wires the icon to
 * onOpen.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryFolderBinding
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryFolderRetailBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создаёт строки списка категорий по разметке [layoutId] и привязывает к ним категорию через data binding.
 * У строки папки нажатие на значок открывает папку действием [onOpen].
 */
internal class CategoryViewHolderHelper(
    @LayoutRes private val layoutId: Int,
    private val onOpen: ((CategoryModel) -> Unit)? = null
) : ViewHolderHelper<CategoryModel> {

    /** Строки одной разметки взаимозаменяемы. */
    override val viewTypeKey: Any
        get() = layoutId

    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parentView.context), layoutId, parentView, false)
        )

    override fun bindToViewHolder(data: CategoryModel, viewHolder: RecyclerView.ViewHolder) {
        val binding = (viewHolder as BindingViewHolder).binding
        binding.setVariable(BR.viewModel, data)
        // Applies the values at once so a recycled row doesn't show the previous category.
        binding.executePendingBindings()
        // Only the two folder bindings have an open icon; every other layout gets null and no open
        // action.
        val icon = when (binding) {
            is CatalogScreensCategoryFolderBinding -> binding.icon
            is CatalogScreensCategoryFolderRetailBinding -> binding.folderIcon
            else -> null
        }
        // Set on each bind so a recycled row opens its current category; with a null onOpen the
        // icon does nothing.
        icon?.setOnClickListener { onOpen?.invoke(data) }
    }

    /** Строка с привязкой её разметки. */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
