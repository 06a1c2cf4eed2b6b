/*
 * Shows the units list. setRows replaces the whole row list and redraws every item. Each bound row
 * gets its view state through data binding, plus an optional underlined title, a click callback
 * and a swipe menu. The menu holds a single red delete item only when the state allows removal. A
 * long press opens the menu, and the press counts as handled only in that case. Callers set the
 * order, the base flag and the underlining when they build Row values.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsNomenclatureRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState
import ru.gardetra.sbis.catalog_screens.presentation.units.underlinedText
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.swipeable_layout.R as SwipeR
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Строки списка единиц: первая - базовая единица, за ней дополнительные единицы и упаковки.
 * Строка - привязка [CatalogScreensItemUnitsNomenclatureRetailBinding]; удаление - пунктом меню свайпа
 * (долгое нажатие открывает меню).
 *
 * @param onClick нажатие на строку.
 * @param onRemove удаление строки.
 */
internal class UnitsNomenclatureAdapter(
    private val onClick: (Row) -> Unit,
    private val onRemove: (Row) -> Unit
) : RecyclerView.Adapter<UnitsNomenclatureAdapter.Holder>() {

    /**
     * Строка списка.
     *
     * @property state единица или упаковка.
     * @property isBase строка базовой единицы.
     * @property underlined название подчеркнуто: нажатие открывает выбор.
     */
    data class Row(val state: UnitsNomenclatureViewState, val isBase: Boolean, val underlined: Boolean)

    class Holder(val binding: CatalogScreensItemUnitsNomenclatureRetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This list is replaced as a whole by setRows and is not changed in place.
     */
    private var rows: List<Row> = emptyList()

    /** Показать строки [rows]. */
    fun setRows(rows: List<Row>) {
        /**
         * notifyDataSetChanged redraws all rows, because no difference between the old and new
         * lists is computed.
         */
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CatalogScreensItemUnitsNomenclatureRetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.binding.apply {
            viewState = row.state
            // Pending bindings are applied now, so the bound values are in place before
            // underlinedText works on the title below.
            executePendingBindings()
            if (row.underlined) title.underlinedText(row.state.title, true)
            root.setOnClickListener { onClick(row) }
            // The swipe layout is keyed by the string form of the state's identifier.
            swipeableLayout.itemUuid = row.state.identifier.toString()
            // A recycled view may still have a menu open from another row, so the menu is closed
            // before the new one is set.
            swipeableLayout.closeMenu()
            // Rows that cannot be removed get an empty menu, so swiping shows no delete action.
            swipeableLayout.menu = if (row.state.canBeRemoved) {
                listOf(
                    IconWithLabelItem(
                        icon = SwipeIcon(DesignR.string.design_mobile_icon_swipe_delete),
                        label = SwipeR.string.design_swipe_menu_label_remove,
                        itemStyle = SwipeItemStyle.RED
                    ) { onRemove(row) }
                )
            } else {
                emptyList()
            }
            // The listener returns canBeRemoved, so the long press is consumed only when a delete
            // item exists. openMenu is called either way.
            root.setOnLongClickListener {
                swipeableLayout.openMenu()
                row.state.canBeRemoved
            }
        }
    }
}
