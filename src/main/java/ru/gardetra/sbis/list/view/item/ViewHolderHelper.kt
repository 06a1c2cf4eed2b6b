package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создаёт ячейки списка одного типа и привязывает к ним данные [DATA].
 */
interface ViewHolderHelper<DATA> {

    /** Ключ типа ячеек: помощники с одним ключом создают взаимозаменяемые ячейки. */
    val viewTypeKey: Any
        get() = javaClass

    /** @SelfDocumented */
    fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder

    /** @SelfDocumented */
    fun bindToViewHolder(data: DATA, viewHolder: RecyclerView.ViewHolder)
}
