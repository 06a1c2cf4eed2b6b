package ru.gardetra.sbis.list.view.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка списка: данные [data] и помощник [holderHelper], который создаёт ячейку и привязывает к ней данные.
 *
 * @property id сравнение ячеек при обновлении списка, null — ячейки сравниваются по данным
 * @property options настройки поведения ячейки
 * @property decoration оформление (отступы) ячейки
 */
open class Item<DATA, VH : RecyclerView.ViewHolder>(
    val data: DATA,
    val holderHelper: ViewHolderHelper<DATA>,
    val id: ComparableItem<in DATA>? = null,
    val options: Options = Options(),
    val decoration: ItemDecoration? = null
) {

    /** Тип ячейки: ячейки с одним помощником переиспользуют друг друга. */
    val viewType: Int
        get() = holderHelper.viewTypeKey.hashCode()

    /** Та же ли это ячейка, что [other]. */
    open fun isSameItem(other: Item<*, *>): Boolean {
        val otherData = other.data
        @Suppress("UNCHECKED_CAST")
        return id?.areTheSameItems(otherData as DATA) ?: (data == otherData)
    }

    /** То же ли содержимое у ячейки и [other]. */
    open fun hasSameContent(other: Item<*, *>): Boolean {
        val otherData = other.data
        @Suppress("UNCHECKED_CAST")
        return id?.hasTheSameContent(otherData as DATA) ?: (data == otherData)
    }

    /** Привязывает данные к [viewHolder] и обрабатывает нажатия по [options]. */
    fun bind(viewHolder: RecyclerView.ViewHolder) {
        holderHelper.bindToViewHolder(data, viewHolder)
        val view = viewHolder.itemView
        val click = options.clickAction
        if (click != null && options.isClickable) view.setOnClickListener { click() }
        val longClick = options.longClickAction
        if (longClick != null && options.isLongTapAllowed) view.setOnLongClickListener { longClick(); true }
    }
}
