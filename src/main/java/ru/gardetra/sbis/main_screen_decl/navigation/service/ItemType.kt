package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Тип пункта меню навигации (в порядке типов меню платформы).
 */
enum class ItemType { ITEM, FOLDER, SEPARATOR }
