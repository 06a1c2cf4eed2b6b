/*
 * Supplies the MVIKotlin store factory and the view factory; both are scoped, so each component
 * instance reuses one of each.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionController
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionView

/**
 * Модуль панели выбора сортировки Диска.
 */
@Module
class DiskSortSelectionDIModule {

    /**
     * Each component instance builds its own DefaultStoreFactory, then reuses it within that
     * scope.
     */
    @Provides
    @DiskSortSelectionDIScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    @DiskSortSelectionDIScope
    fun provideViewFactory(): DiskSortSelectionView.Factory = DiskSortSelectionController.DEFAULT_VIEW_FACTORY
}
