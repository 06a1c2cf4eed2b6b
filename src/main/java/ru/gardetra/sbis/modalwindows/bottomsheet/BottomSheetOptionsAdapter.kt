/*
 * Shows bottom sheet options as a RecyclerView list with one TextView row per option. Each row
 * comes from `itemViewProvider`, a plain TextView by default. Binding resolves the option's title
 * resource, puts the optional icon before it, and sends clicks to `listener` with the option, its
 * current position and the clicked view.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.check.SimpleBottomSheetOption

/**
 * Адаптер опций шторки: подпись опции (с иконкой перед ней), нажатие уходит в [listener].
 */
open class BottomSheetOptionsAdapter<OPTION : SimpleBottomSheetOption>(
    private val options: List<OPTION>,
    private val listener: Listener<OPTION>,
    private val itemViewProvider: ItemViewProvider = ItemViewProvider { parent -> TextView(parent.context) }
) : RecyclerView.Adapter<BottomSheetOptionsAdapter.ViewHolder>() {

    /** Слушатель нажатия на опцию. */
    fun interface Listener<OPTION> {
        fun onOptionClick(option: OPTION, position: Int, view: View)
    }

    /** Создаёт view строки опции. */
    fun interface ItemViewProvider {
        fun createItemView(parent: ViewGroup): TextView
    }

    /** @SelfDocumented */
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(itemViewProvider.createItemView(parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        val title = holder.textView.context.getString(option.titleRes)
        // With icon "X" and title "Copy" the row reads "X Copy"; a null icon leaves just the
        // title.
        holder.textView.text = option.icon?.let { "$it $title" } ?: title
        // The position is read when the click happens, so it follows later moves; it can be
        // RecyclerView.NO_POSITION (-1) if the holder has been unbound.
        holder.textView.setOnClickListener { listener.onOptionClick(option, holder.bindingAdapterPosition, it) }
    }
}
