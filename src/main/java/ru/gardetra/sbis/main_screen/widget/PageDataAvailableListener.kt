package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData

/**
 * Слушатель доступности данных страницы навигации.
 *
 * @property widget главный экран
 */
internal class PageDataAvailableListener(
    private val widget: MainScreenWidget
) : (NavigationPageData, String) -> Unit {
    /**
     * Passes the page data and caller key to the widget unchanged, in the same order.
     */
    override fun invoke(pageData: NavigationPageData, callerKey: String) {
        widget.onPageDataAvailable(pageData, callerKey)
    }
}
