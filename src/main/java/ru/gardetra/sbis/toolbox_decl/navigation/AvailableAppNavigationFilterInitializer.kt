package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Задаёт разделы навигации, доступные в приложении.
 */
abstract class AvailableAppNavigationFilterInitializer {

    abstract fun init()
}
