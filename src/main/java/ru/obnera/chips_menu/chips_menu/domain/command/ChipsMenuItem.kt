package ru.obnera.chips_menu.chips_menu.domain.command

import androidx.recyclerview.widget.RecyclerView
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Ячейка списка меню чипсов.
 *
 * @property clickHandler элемент меню, который обрабатывает нажатие
 * @property linkedChipsIds чипсы, связанные с ячейкой
 */
internal class ChipsMenuItem(
    data: ChipsMenuDataItem<Any>,
    viewHolderHelper: ViewHolderHelper<ChipsMenuDataItem<Any>>,
    val clickHandler: ChipsMenuDataItem<Any>,
    options: Options,
    decoration: ItemDecoration,
    val linkedChipsIds: MediatorInformation
) : Item<ChipsMenuDataItem<Any>, RecyclerView.ViewHolder>(
    data = data,
    holderHelper = viewHolderHelper,
    options = options,
    decoration = decoration
)
