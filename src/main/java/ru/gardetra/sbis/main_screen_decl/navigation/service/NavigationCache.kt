package ru.gardetra.sbis.main_screen_decl.navigation.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Данные контента разделов навигации, известные к этому моменту.
 */
interface NavigationCache : Feature {

    fun putPageData(itemId: String, pageData: NavigationPageData)

    fun getPageData(itemId: String): NavigationPageData?
}
