/*
 * Provides the folder screen's ViewModel from ViewModelProvider scoped to the fragment, so a
 * recreated fragment gets its stored FolderViewModel and RetailFolderViewModelFactory builds one
 * only when none exists.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewmodel.FolderViewModel

/**
 * Модуль ДИ экрана папки.
 */
@Module
class FolderModule {

    @Provides
    fun provideViewModel(fragment: Fragment, factory: RetailFolderViewModelFactory): FolderContract.ViewModel =
        ViewModelProvider(fragment, factory)[FolderViewModel::class.java]
}
