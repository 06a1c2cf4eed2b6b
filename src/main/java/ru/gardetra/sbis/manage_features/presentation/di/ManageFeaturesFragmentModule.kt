/*
 * Takes the features view model from the fragment's own view model store. Repeated requests for
 * the same fragment return one instance, and the factory builds it only the first time.
 */
package ru.gardetra.sbis.manage_features.presentation.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel

/**
 * Модель экрана управления фичами, привязанная к фрагменту.
 */
@Module
class ManageFeaturesFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: ManageFeaturesFragment,
        factory: ManageFeaturesViewModel.Factory
    ): ManageFeaturesViewModel = ViewModelProvider(fragment, factory)[ManageFeaturesViewModel::class.java]
}
