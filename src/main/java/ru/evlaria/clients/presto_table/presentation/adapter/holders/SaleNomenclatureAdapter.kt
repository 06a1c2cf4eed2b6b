package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Список позиций внутри счёта стола: по строке на название позиции, нажатие на любую — нажатие на счёт.
 */
internal class SaleNomenclatureAdapter : RecyclerView.Adapter<SaleNomenclatureAdapter.NomenclatureViewHolder>() {

    /** Нажатие на позицию. */
    var onItemClick: () -> Unit = {}

    /** Названия позиций счёта. */
    var content: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomenclatureViewHolder =
        NomenclatureViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )

    override fun onBindViewHolder(holder: NomenclatureViewHolder, position: Int) {
        holder.title.text = content[position]
        holder.title.setOnClickListener { onItemClick() }
    }

    override fun getItemCount(): Int = content.size

    /** Строка с названием позиции. */
    class NomenclatureViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
