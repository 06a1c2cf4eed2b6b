package ru.gardetra.sbis.design.context_menu

/**
 * Контекстное меню: заголовок и пункты по порядку.
 *
 * @property title заголовок меню; null - без заголовка
 * @property children пункты
 */
data class SbisMenu(
    val title: String? = null,
    val children: List<SbisMenuItem> = emptyList()
) {
    /** Выполнить действие пункта с заголовком [title]; неизвестный пункт игнорируется. */
    fun click(title: String) {
        children.firstOrNull { it.title == title }?.onClick?.invoke()
    }
}
