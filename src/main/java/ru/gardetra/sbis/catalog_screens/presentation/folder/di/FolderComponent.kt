/*
 * Subcomponent that injects FolderFragment; its builder takes the fragment, the parent folder UUID
 * and a layout id, which become graph values, the UUID reaching RetailFolderViewModelFactory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Компонент ДИ экрана папки [FolderFragment].
 */
@PerFeaturLayerScope
@Subcomponent(modules = [FolderModule::class])
interface FolderComponent {

    fun inject(folderFragment: FolderFragment)

    /** Сборщик компонента. */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun with(fragment: Fragment): Builder

        // A null UUID is accepted and reaches the ViewModel unchanged.
        @BindsInstance
        fun parentUuid(parentUuid: UUID?): Builder

        @BindsInstance
        fun layoutId(layoutId: Int): Builder

        fun build(): FolderComponent
    }
}
