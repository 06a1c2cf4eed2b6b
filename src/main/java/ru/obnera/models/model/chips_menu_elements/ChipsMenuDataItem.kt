package ru.obnera.models.model.chips_menu_elements

/**
 * Элемент меню чипсов.
 *
 * @param T тип данных элемента
 */
abstract class ChipsMenuDataItem<T> {

    /** Данные элемента. */
    abstract val data: T

    /** Элемент первый в данных, выше него ничего нет. */
    abstract val isFirst: Boolean

    /** Связанные с элементом чипсы. */
    open val chipsIds: List<String> = emptyList()

    /** Отступ сверху, dp. */
    open val topPadding: Int = 0

    /** Элемент открывает список с начала данных. */
    fun isTopItem(): Boolean = isFirst
}
