package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создаёт ячейки списка одного типа и привязывает к ним данные [DATA].
 */
interface ViewHolderHelper<DATA> {

    /** @SelfDocumented */
    fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder

    /** @SelfDocumented */
    fun bindToViewHolder(data: DATA, viewHolder: RecyclerView.ViewHolder)
}
