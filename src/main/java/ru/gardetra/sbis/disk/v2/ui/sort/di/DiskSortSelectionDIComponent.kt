/*
 * Dagger component of the sort panel. The fragment, config and request key are bound when it is
 * created, and the scoped graph of each component instance builds the controller.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionController

/**
 * DI-компонент панели выбора сортировки Диска.
 */
@DiskSortSelectionDIScope
@Component(modules = [DiskSortSelectionDIModule::class])
interface DiskSortSelectionDIComponent {

    /** Контроллер панели. */
    fun getController(): DiskSortSelectionController

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * requestKey is bound as a bare String, so any unqualified String dependency in this graph
         * receives it.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance config: DiskSortSelectionConfig,
            @BindsInstance requestKey: String
        ): DiskSortSelectionDIComponent
    }
}
