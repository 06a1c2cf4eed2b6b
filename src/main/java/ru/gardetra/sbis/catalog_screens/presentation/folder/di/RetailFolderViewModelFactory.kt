/*
 * Builds FolderViewModel from the parent folder UUID, the catalog data service, navigation events
 * and resources held by the folder graph; FolderModule passes it to ViewModelProvider.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewmodel.FolderViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика ViewModel экрана папки.
 */
@PerFeaturLayerScope
class RetailFolderViewModelFactory @Inject constructor(
    private val parentUUID: UUID?,
    private val catalogDataService: CatalogDataService,
    private val externalNavigationEvents: ExternalNavigationEvents,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked and a FolderViewModel is always returned, so the cast holds only
     * for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FolderViewModel(parentUUID, catalogDataService, externalNavigationEvents, resourceProvider) as T
}
