package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Данные о контенте раздела навигации.
 *
 * @property pageId идентификатор страницы раздела
 */
data class NavigationPageData(val pageId: String)
