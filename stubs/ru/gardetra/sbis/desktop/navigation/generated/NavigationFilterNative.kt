/*
 * Stand-in for the platform's native navigation filter interface (a JNI callback of a native library that is not
 * part of this project): the app implements it to tell which menu ids are available.
 */
package ru.gardetra.sbis.desktop.navigation.generated

/**
 * Фильтр доступных пунктов меню платформы.
 */
abstract class NavigationFilterNative {

    /** Идентификаторы доступных пунктов. */
    abstract fun getFilter(): ArrayList<String>
}
