/*
 * Finds a section title by scanning the current menu for the first item whose id is among navxId's
 * ids. If no item matches, it returns null.
 */
package ru.gardetra.sbis.navigation_service

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Название раздела из меню платформы.
 */
internal class NavigationItemTitleProviderImpl(
    private val navigationService: NavigationService
) : NavigationItemTitleProvider {

    override fun getTitle(navxId: NavxIdDecl): String? =
        navigationService.getMenuItems().firstOrNull { it.id in navxId.ids }?.title
}
