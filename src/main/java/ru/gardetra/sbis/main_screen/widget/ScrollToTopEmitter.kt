package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Отправка события прокрутки к началу списка для пункта меню.
 *
 * @param item выбранный пункт меню
 */
internal suspend fun emitScrollToTop(item: NavigationItem) {
    // Keyed by the persistent identifier, so subscribers must match on that same id.
    ScrollToTopSubscriptionHolder.emitEvent(item.persistentUniqueIdentifier)
}
