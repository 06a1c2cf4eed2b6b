/*
 * Stand-in for the platform's native navigation menu source (a native library that is not part of this project):
 * holds the menu tree the platform loaded; whoever has the menu (the platform, a test) puts it here.
 */
package ru.gardetra.sbis.desktop.navigation.generated

/**
 * Меню навигации платформы.
 */
object NavigationMenuNative {

    @Volatile
    private var items: List<ImenuItem> = emptyList()

    fun setMenu(items: List<ImenuItem>) {
        this.items = items.toList()
    }

    fun getMenu(): List<ImenuItem> = items
}
