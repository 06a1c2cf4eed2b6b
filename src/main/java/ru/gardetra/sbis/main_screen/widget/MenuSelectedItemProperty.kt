/*
 * Observable delegate for the selected menu item: after each assignment it records the item's
 * identifier in the widget's stateHandle and, under the StoreUntilLogout strategy, may also save
 * it to storage keyed by the user id.
 */
package ru.gardetra.sbis.main_screen.widget

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Свойство выбранного пункта меню.
 *
 * @param initialValue начальное значение
 * @property widget главный экран
 */
internal class MenuSelectedItemProperty(
    initialValue: NavigationItem?,
    private val widget: MainScreenWidget
) : ObservableProperty<NavigationItem?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: NavigationItem?, newValue: NavigationItem?) {
        // Assigning null throws IllegalArgumentException, but only after the property already
        // holds the new value.
        val item = requireNotNull(newValue)
        with(widget) {
            stateHandle["menu_selected_item_id"] = item.persistentUniqueIdentifier
            when (persistentStrategy) {
                is MainScreenWidget.PersistentStrategy.StoreUntilLogout -> {
                    // The identifier must be present in menuItems, or the non-null assertion
                    // throws NullPointerException.
                    val menuItem = menuItems[item.persistentUniqueIdentifier]!!
                    if (menuItem.shouldPersistSelectState) {
                        storage.saveString(
                            (persistentStrategy as MainScreenWidget.PersistentStrategy.StoreUntilLogout).userId.value.toString(),
                            item.persistentUniqueIdentifier
                        )
                    }
                }
                else -> {
                    // нет никакой дополнительной логики
                }
            }
        }
    }
}
