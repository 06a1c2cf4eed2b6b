/*
 * Creates and binds classifier cells for the list component: viewTypeKey groups holders by layout
 * id, createViewHolder inflates that layout through data binding, and bindToViewHolder sets the
 * Classifier as the layout's viewModel variable.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создаёт ячейки классификатора по разметке [layoutId] и привязывает к ним единицу через data binding.
 */
internal class ClassifierViewHolderHelper(@LayoutRes private val layoutId: Int) : ViewHolderHelper<Classifier> {

    /** Ячейки одной разметки взаимозаменяемы. */
    override val viewTypeKey: Any
        get() = layoutId

    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
        // The generic ViewDataBinding type lets one helper serve the folder and unit layouts,
        // plain or retail.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parentView.context), layoutId, parentView, false
        )
        return BindingViewHolder(binding)
    }

    override fun bindToViewHolder(data: Classifier, viewHolder: RecyclerView.ViewHolder) {
        val binding = (viewHolder as BindingViewHolder).binding
        binding.setVariable(BR.viewModel, data)
        // Applies the values at once so a recycled cell doesn't show the previous unit.
        binding.executePendingBindings()
    }

    /** Ячейка с привязкой её разметки. */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
