package ru.gardetra.sbis.list.view.item

/**
 * Настройки поведения ячейки списка.
 *
 * @property clickAction действие по нажатию, null — нажатие не обрабатывается
 * @property longClickAction действие по долгому нажатию
 * @property swipeMenuId идентификатор меню свайпа, 0 — меню нет
 * @property isSwipeAllowed ячейку можно смахнуть
 * @property isForeignSwipe смахивание обрабатывает сама ячейка
 * @property isClickable ячейка реагирует на нажатие
 * @property hasRipple при нажатии показывается эффект касания
 * @property isLongTapAllowed ячейка реагирует на долгое нажатие
 * @property isHighlighted ячейка выделена
 * @property hasDivider под ячейкой рисуется разделитель
 */
data class Options(
    val clickAction: (() -> Unit)? = null,
    val longClickAction: (() -> Unit)? = null,
    val swipeMenuId: Int = 0,
    val isSwipeAllowed: Boolean = false,
    val isForeignSwipe: Boolean = false,
    val isClickable: Boolean = true,
    val hasRipple: Boolean = true,
    val isLongTapAllowed: Boolean = false,
    val isHighlighted: Boolean = false,
    val hasDivider: Boolean = true
)
