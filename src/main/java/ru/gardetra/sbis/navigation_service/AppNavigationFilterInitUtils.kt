/*
 * Builds an initializer whose init flattens the ids of every given NavxId into one list. It then
 * installs a filter returning that list on NavigationFilterMobile, so nothing is installed until
 * init runs.
 */
package ru.gardetra.sbis.navigation_service

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative
import ru.gardetra.sbis.navigation_mobile.NavigationFilterMobile
import ru.gardetra.sbis.toolbox_decl.navigation.AvailableAppNavigationFilterInitializer

internal fun getNavigationFilterInitializer(itemIds: List<NavxId>): AvailableAppNavigationFilterInitializer {
    return object : AvailableAppNavigationFilterInitializer() {
        override fun init() {
            val availableItemIds: MutableList<String> = mutableListOf()
            // Ids keep the order of itemIds and then of each navxId.ids. Duplicates stay in the
            // list, and an empty itemIds gives an empty filter.
            itemIds.forEach { navxId ->
                availableItemIds.addAll(navxId.ids)
            }
            val list = ArrayList(availableItemIds)
            val filter = object : NavigationFilterNative() {
                override fun getFilter(): ArrayList<String> = list
            }
            NavigationFilterMobile.setFilter(filter)
        }
    }
}
