/*
 * Screen-level DI graph. Its factory takes the demo application name, the withEnabled flag and the
 * app-wide LanguageComponent, and returns the scoped ChangeLanguagePresenter built from them.
 */
package ru.gardetra.sbis.language.presentation.di

import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter

/**
 * DI-граф экрана выбора языка, поверх [LanguageComponent].
 */
@ChangeLanguageScope
interface ChangeLanguageComponent {

    fun getPresenter(): ChangeLanguagePresenter

    interface Factory {
        fun create(
            demoApplication: String,
            component: LanguageComponent,
            withEnabled: Boolean
        ): ChangeLanguageComponent
    }
}
