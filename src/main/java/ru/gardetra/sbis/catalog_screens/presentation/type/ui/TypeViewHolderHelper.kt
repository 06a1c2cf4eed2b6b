package ru.gardetra.sbis.catalog_screens.presentation.type.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создаёт строки списка видов номенклатуры по разметке [layoutId] и привязывает к ним вид через data binding.
 * Строка текущего вида [currentTypeId] выделена.
 */
internal class TypeViewHolderHelper(
    @LayoutRes private val layoutId: Int,
    private val currentTypeId: Int?
) : ViewHolderHelper<NomenclatureTypeModel> {

    /** Строки одной разметки взаимозаменяемы. */
    override val viewTypeKey: Any
        get() = layoutId

    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parentView.context), layoutId, parentView, false)
        )

    override fun bindToViewHolder(data: NomenclatureTypeModel, viewHolder: RecyclerView.ViewHolder) {
        val binding = (viewHolder as BindingViewHolder).binding
        binding.setVariable(BR.viewModel, data)
        binding.executePendingBindings()
        binding.root.isSelected = currentTypeId != null && data.id?.toInt() == currentTypeId
    }

    /** Строка с привязкой её разметки. */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
