package ru.gardetra.sbis.login.common.di

import android.content.Context

/**
 * Доступ к [BaseLoginSingletonComponent] приложения: его отдаёт само приложение, если реализует
 * этот интерфейс, иначе - компонент, установленный плагином входа.
 */
interface BaseLoginSingletonComponentProvider {

    val baseLoginSingletonComponent: BaseLoginSingletonComponent

    companion object {
        @Volatile
        private var installed: BaseLoginSingletonComponent? = null

        /** Установить компонент приложения (делает плагин входа при старте). */
        @JvmStatic
        fun install(component: BaseLoginSingletonComponent) {
            installed = component
        }

        @JvmStatic
        fun get(context: Context): BaseLoginSingletonComponent =
            (context.applicationContext as? BaseLoginSingletonComponentProvider)?.baseLoginSingletonComponent
                ?: checkNotNull(installed) { "Login component is not built yet" }
    }
}
