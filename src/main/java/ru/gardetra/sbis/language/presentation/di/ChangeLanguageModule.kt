/*
 * Dagger module that builds the screen's presenter from the two factory arguments and the
 * LanguageInteractor. The ChangeLanguageScope annotation makes one component return the same
 * presenter on every getPresenter call.
 */
package ru.gardetra.sbis.language.presentation.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.language.domain.change.LanguageInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter

/**
 * Презентер экрана выбора языка.
 */
@Module
class ChangeLanguageModule {

    @Provides
    @ChangeLanguageScope
    fun providePresenter(
        demoApplication: String,
        interactor: LanguageInteractor,
        withEnabled: Boolean
    ): ChangeLanguagePresenter = ChangeLanguagePresenter(demoApplication, interactor, withEnabled)
}
