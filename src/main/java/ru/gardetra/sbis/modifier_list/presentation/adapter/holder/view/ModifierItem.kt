package ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view

import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount

/**
 * Строка списка модификаторов.
 *
 * @property withImage показывать ли изображение.
 * @property image адрес изображения.
 * @property title название модификатора.
 * @property isNote справочная строка (примечание).
 * @property changeCountViewModel счетчик количества.
 * @property size вертикальный отступ строки в пикселях.
 */
data class ModifierItem(
    val withImage: Boolean,
    val image: String,
    val title: String,
    val isNote: Boolean,
    val changeCountViewModel: ChangeCount,
    val size: Int
)
