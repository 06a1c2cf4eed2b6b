/*
 * Stand-in for the platform's native navigation menu (a JNI wrapper of a native library that is not part of this
 * project): a menu item node with its data and parent, as the navigation service reads it.
 */
package ru.gardetra.sbis.desktop.navigation.generated

/**
 * Пункт меню навигации платформы.
 */
class ImenuItem(private val data: MenuItemDataNative, private val parent: ImenuItem? = null) {

    fun data(): MenuItemDataNative = data

    fun parent(): ImenuItem? = parent
}

/**
 * Данные пункта меню платформы.
 */
class MenuItemDataNative(
    val id: String,
    val itemId: String = "",
    val title: String = "",
    val shortTitle: String = "",
    val activeTitle: String = "",
    val icon: String = "",
    val type: MenuItemTypeNative = MenuItemTypeNative.ITEM,
    val isVisible: Boolean = true
)

/** Типы пунктов меню платформы. */
enum class MenuItemTypeNative { ITEM, FOLDER, SEPARATOR }
