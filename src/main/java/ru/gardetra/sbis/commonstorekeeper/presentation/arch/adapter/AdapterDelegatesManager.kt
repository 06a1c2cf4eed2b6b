package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Набор делегатов адаптера: ключ в [delegates] - viewType делегата.
 */
class AdapterDelegatesManager<T> {

    /** Делегаты по viewType. */
    val delegates = SparseArrayCompat<AdapterDelegate<T>>()

    /** Добавить делегат со следующим свободным viewType. */
    fun addDelegate(delegate: AdapterDelegate<T>): AdapterDelegatesManager<T> = addDelegate(delegates.size(), delegate)

    /** Добавить делегат под [viewType]. */
    fun addDelegate(viewType: Int, delegate: AdapterDelegate<T>): AdapterDelegatesManager<T> {
        delegates.put(viewType, delegate)
        return this
    }

    /** viewType элемента [position]. */
    fun getItemViewType(items: List<T>, position: Int): Int {
        for (i in 0 until delegates.size()) {
            if (delegates.valueAt(i).isForViewType(items, position)) return delegates.keyAt(i)
        }
        throw IllegalStateException("No delegate for position " + position)
    }

    /** Создать ячейку типа [viewType]. */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        requireNotNull(delegates.get(viewType)) { "No delegate for viewType " + viewType }.onCreateViewHolder(parent)

    /** Заполнить ячейку. */
    fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder) {
        requireNotNull(delegates.get(holder.itemViewType)).onBindViewHolder(items, position, holder)
    }
}
