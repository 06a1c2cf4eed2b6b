package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Делегат адаптера: создает и заполняет ячейки своего типа элементов.
 */
abstract class AdapterDelegate<T> {

    /** Обслуживает ли делегат элемент [position] из [items]. */
    abstract fun isForViewType(items: List<T>, position: Int): Boolean

    /** Создать ячейку. */
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /** Заполнить ячейку [holder] элементом [position]. */
    abstract fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder)
}
