package ru.gardetra.sbis.language.di

import android.content.Context
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * DI-граф модуля языка, один на приложение.
 */
interface LanguageComponent {

    val interactor: LanguageInteractor

    val listenInteractor: ListeningLanguageInteractor

    fun context(): Context

    fun loginInterface(): LoginInterface

    companion object {
        @Volatile
        private var instance: LanguageComponent? = null

        /** Задать граф модуля: вызывается плагином при инициализации. */
        fun init(component: LanguageComponent) {
            instance = component
        }

        /**
         * Граф модуля.
         *
         * @throws IllegalStateException граф ещё не создан
         */
        fun getInstance(context: Context): LanguageComponent =
            checkNotNull(instance) { "LanguageComponent is not initialized for ${context.packageName}" }
    }
}
