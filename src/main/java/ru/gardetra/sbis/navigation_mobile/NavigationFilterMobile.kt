package ru.gardetra.sbis.navigation_mobile

import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative

/**
 * Фильтр доступных разделов навигации мобильного приложения.
 */
object NavigationFilterMobile {

    @Volatile
    private var filter: NavigationFilterNative? = null

    fun setFilter(filter: NavigationFilterNative) {
        this.filter = filter
    }

    /** Доступен ли пункт [id]; без фильтра доступны все. */
    fun isAvailable(id: String): Boolean = filter?.getFilter()?.contains(id) ?: true
}
