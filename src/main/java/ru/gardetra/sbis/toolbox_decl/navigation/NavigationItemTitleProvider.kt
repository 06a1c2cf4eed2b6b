package ru.gardetra.sbis.toolbox_decl.navigation

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Название раздела навигации, как его называет меню платформы.
 */
interface NavigationItemTitleProvider : Feature {

    fun getTitle(navxId: NavxIdDecl): String?
}
