package ru.gardetra.sbis.main_screen.widget

import android.app.Activity

import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost

/**
 * Поставщик [Activity] главного экрана через [MainScreenHost].
 *
 * @property host хост главного экрана
 * */
internal class MainScreenWidgetActivityProvider(
    private val host: MainScreenHost
) : () -> Activity {

    /**
     * Reads the host property on every call rather than capturing it once.
     */
    override fun invoke(): Activity = host.fragmentActivity
}
