package ru.gardetra.sbis.design.selection.ui.factories

/**
 * Состояние отображения элемента выбора.
 *
 * @property isSelected выбран
 * @property isSelectable может быть выбран
 * @property counterText текст счётчика; пусто - без счётчика
 */
data class ItemMeta(
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val counterText: String
)
