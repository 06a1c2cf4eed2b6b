package ru.gardetra.sbis.main_screen.widget.interactor

import ru.gardetra.sbis.main_screen_decl.env.MenuItem
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Бизнес-логика главного экрана: какие пункты меню доступны пользователю.
 *
 * @param permissionChecker проверка прав; null — права не проверяются
 */
class MainScreenWidgetInteractor(private val permissionChecker: PermissionChecker?) {

    /** Пункты, на области которых у пользователя есть права, в исходном порядке. */
    fun availableItems(items: List<MenuItem>): List<MenuItem> = items.filter { item ->
        val scope = item.permissionScope ?: return@filter true
        permissionChecker?.checkPermission(scope) ?: true
    }
}
