package ru.gardetra.sbis.main_screen_decl.env

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Пункт меню главного экрана.
 *
 * @property navigationItem пункт в навигационной панели
 * @property navxId раздел навигации
 * @property shouldPersistSelectState запоминать ли выбор пункта до выхода пользователя
 * @property permissionScope область прав, без которой пункт скрыт; null — пункт доступен всем
 * @property createFragment экран раздела
 */
class MenuItem(
    val navigationItem: NavigationItem,
    val navxId: NavxIdDecl,
    val shouldPersistSelectState: Boolean = false,
    val permissionScope: String? = null,
    val createFragment: () -> Fragment
)
