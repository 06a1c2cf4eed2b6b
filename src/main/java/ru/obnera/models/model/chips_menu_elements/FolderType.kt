package ru.obnera.models.model.chips_menu_elements

/**
 * Вид элемента списка папок меню.
 */
enum class FolderType {
    /** Заголовок группы. */
    GROUP,
    /** Папка с карточкой. */
    FOLDER,
    /** Пункт меню (чипс). */
    MENU
}
