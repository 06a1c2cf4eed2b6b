package ru.gardetra.sbis.list.view.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Список элементов [BindingItem]: строка каждого - его разметка [BindingItem.layoutId], данные элемента кладутся в
 * переменную разметки [BindingItem.variableId].
 */
class BindingItemAdapter : RecyclerView.Adapter<BindingItemAdapter.Holder>() {

    /** Элементы списка. */
    var items: List<BindingItem<*>> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            val old = field
            field = value
            if (old.map { it.layoutId } == value.map { it.layoutId }) {
                // Те же строки с новыми данными привязываются на месте: поле ввода не теряет фокус.
                notifyItemRangeChanged(0, value.size, REBIND)
            } else {
                notifyDataSetChanged()
            }
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(item.variableId, item.data)
        holder.binding.executePendingBindings()
    }

    /** @SelfDocumented */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val REBIND = Any()
    }
}
