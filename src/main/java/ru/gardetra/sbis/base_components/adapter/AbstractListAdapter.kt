package ru.gardetra.sbis.base_components.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый адаптер списка над содержимым [T], которое задаёт [setContent].
 */
abstract class AbstractListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Текущее содержимое списка. */
    protected var content: List<T> = emptyList()
        private set

    /** Задать содержимое; null - пустой список. При [notifyDataSetChanged] список перерисовывается. */
    open fun setContent(newContent: List<T>?, notifyDataSetChanged: Boolean = true) {
        content = newContent.orEmpty()
        if (notifyDataSetChanged) notifyDataSetChanged()
    }

    /** Элемент в позиции [position]; null вне списка. */
    open fun getItem(position: Int): T? = content.getOrNull(position)

    override fun getItemCount(): Int = content.size
}
