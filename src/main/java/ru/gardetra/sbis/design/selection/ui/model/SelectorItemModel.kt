package ru.gardetra.sbis.design.selection.ui.model

/**
 * Элемент компонента выбора.
 *
 * @property id идентификатор
 * @property title заголовок
 * @property counter счётчик элемента (например, число вложенных); 0 - без счётчика
 */
interface SelectorItemModel {
    val id: String
    val title: String
    val counter: Int get() = 0
}
