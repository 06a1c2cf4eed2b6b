package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider

/**
 * Роутер настроек уведомлений: открывает экраны в контейнере настроек с возвратом назад.
 */
class NotificationSettingsRouter(private val containerIdProvider: FragmentContainerIdProvider) {

    /** Открыть [fragment] с тегом [tag] поверх текущего экрана. */
    fun open(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        fragmentManager.beginTransaction()
            .replace(containerIdProvider.getContainerId(), fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Вернуться к предыдущему экрану; false — возвращаться некуда. */
    fun back(fragmentManager: FragmentManager): Boolean =
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            true
        } else {
            false
        }
}
