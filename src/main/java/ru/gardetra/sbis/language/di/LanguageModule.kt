/*
 * Dagger module that binds the two repository interfaces to their Prefs-backed implementations
 * under the PerApp scope. Within one component, each repository is therefore created once and
 * reused.
 */
package ru.gardetra.sbis.language.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.ListeningLanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.data.change.ChangeLanguageRepositoryImpl
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository

/**
 * Хранилища модуля языка.
 */
@Module
class LanguageModule {

    /**
     * Read and write of the chosen language tag, used by LanguageInteractor.
     */
    @Provides
    @PerApp
    fun provideLanguageRepo(prefs: Prefs): ChangeLanguageRepository = ChangeLanguageRepositoryImpl(prefs)

    @Provides
    @PerApp
    fun provideListeningLanguageRepo(prefs: Prefs): ListeningLanguageRepository =
        ListeningLanguageRepositoryImpl(prefs)
}
