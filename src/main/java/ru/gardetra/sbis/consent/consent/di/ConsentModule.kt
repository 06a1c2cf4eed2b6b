/*
 * Supplies the consent router, built from the fragment and the consent config, and the view model,
 * which is fetched from the fragment's ViewModelProvider through the injected factory.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Роутер и вью-модель экрана согласия.
 */
@Module
class ConsentModule {

    /**
     * No scope is declared, so each request builds a new router for the fragment bound in this
     * graph.
     */
    @Provides
    fun provideRouter(fragment: ConsentFragment, config: ConsentConfig): ConsentRouter =
        ConsentRouter(fragment, config)

    /** Вью-модель переживает пересоздание экрана, поэтому закрывает его роутером текущего фрагмента. */
    @Provides
    fun provideViewModel(fragment: ConsentFragment, factory: ConsentViewModelFactory): ConsentViewModel =
        ViewModelProvider(fragment, factory)[ConsentViewModel::class.java].also { it.router = factory.router }
}
