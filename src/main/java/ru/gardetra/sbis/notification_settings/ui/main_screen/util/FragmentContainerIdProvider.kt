package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import androidx.annotation.IdRes

/**
 * Контейнер, в котором открываются экраны настроек уведомлений.
 */
fun interface FragmentContainerIdProvider {

    @IdRes
    fun getContainerId(): Int
}
