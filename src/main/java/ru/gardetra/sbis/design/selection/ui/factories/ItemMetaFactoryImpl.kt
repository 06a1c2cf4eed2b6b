/*
 * Computes an ItemMeta for each item. It combines the caller's selection flag, the handle
 * strategy's selectability check and, optionally, formatted counter text.
 */
package ru.gardetra.sbis.design.selection.ui.factories

import javax.inject.Inject
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat

/**
 * Состояние элемента по правилу выбора, формату счётчиков и настройкам.
 */
class ItemMetaFactoryImpl @Inject constructor(
    private val handleStrategy: SelectorItemHandleStrategy<SelectorItemModel>,
    private val counterFormat: CounterFormat,
    private val customisation: SelectorCustomisation
) : ItemMetaFactory {

    /**
     * counterText is "" whenever showCounters is false; otherwise counterFormat decides. For
     * example, with CounterFormat.DEFAULT a counter of 0 gives "", 42 gives "42" and 150 gives
     * "99+".
     */
    override fun create(item: SelectorItemModel, isSelected: Boolean) = ItemMeta(
        isSelected = isSelected,
        isSelectable = handleStrategy.isSelectable(item),
        counterText = if (customisation.showCounters) counterFormat.format(item.counter) else ""
    )
}
