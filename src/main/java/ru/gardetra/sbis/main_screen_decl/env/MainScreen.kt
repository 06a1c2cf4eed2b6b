package ru.gardetra.sbis.main_screen_decl.env

/**
 * Главный экран приложения: меню разделов и контент выбранного раздела.
 */
interface MainScreen
