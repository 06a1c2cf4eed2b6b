/*
 * Builds the chips menu list view model on the given ViewModelStoreOwner from the collection
 * wrapper, a mapper and a stub content factory. getMenuListComponentViewModel stores the catalog
 * config first, and the mapper lazy reads it later through createMapper and createHolderProvider.
 * That order matters: catalogConfig is lateinit, so building the mapper before the assignment
 * throws UninitializedPropertyAccessException. All three dependencies are passed as lazies, so
 * each is built only when the created view model asks for it.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import kotlin.collections.IndexedValue

import ru.evlaria.clients.common.generated.CollectionOfChipsMenuItem
import ru.evlaria.clients.common.generated.PaginationOfChipsMenuAnchor
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuMapperImpl
import ru.obnera.chips_menu.chips_menu.presentation.holder.ChipsMenuHolderProviderImpl
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.list.view.item.Item

internal class MenuViewModelProvider(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val collectionWrapper: Wrapper<
            CollectionOfChipsMenuItem,
            ChipsMenuCollectionObserver,
            ChipsMenuFilter,
            PaginationOfChipsMenuAnchor?,
            IndexedValue<ChipsMenuDataItem<Any>>,
            ChipsMenuDataItem<Any>>,
    private val resourceProvider: ResourceProvider,
    private val viewParams: ChipsMenuViewParams,
    private val params: ChipsMenuParams,
    private val clicksWrapper: ChipsMenuClicksWrapper,
) {

    companion object {
        /**
         * Passed as reloadDataKey, so every instance of this provider uses the same key.
         */
        private const val MENU_LIST_VIEW_MODEL_KEY = "MENU_LIST_VIEW_MODEL_KEY"
    }

    /**
     * Assigned only in getMenuListComponentViewModel and read only while building the holder
     * provider.
     */
    private lateinit var catalogConfig: CatalogConfig

    /**
     * Takes the folder, internal folder and product tile configs from catalogConfig, so
     * catalogConfig must already be assigned when this runs.
     */
    private fun createHolderProvider(): ChipsMenuHolderProvider {
        return ChipsMenuHolderProviderImpl(
            clicksWrapper = clicksWrapper,
            viewParams = viewParams,
            folderDisplayConfig = catalogConfig.tile.folder,
            internalFolderDisplayConfig = catalogConfig.tile.listInternalFolder,
            productDisplayConfig = catalogConfig.tile.product
        )
    }

    /**
     * The owner is wrapped in a WeakReference, so the mapper alone does not keep the owner
     * reachable.
     */
    private fun createMapper(): ChipsMenuMapperImpl {
        return ChipsMenuMapperImpl(
            holderProvider = createHolderProvider(),
            viewModelStoreOwnerReference = WeakReference(viewModelStoreOwner),
            hasToolbar = params.hasToolbar
        )
    }

    fun getMenuListComponentViewModel(
        catalogConfig: CatalogConfig
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>> {
        // Must come before the mapper lazy is evaluated. If this method runs again before that,
        // the mapper sees the newer config.
        this.catalogConfig = catalogConfig

        // The wrapper lazy only returns the existing collectionWrapper, while the mapper and
        // content factory are constructed on first access.
        return viewModelStoreOwner.createListComponentViewViewModel(
            root = lazy { collectionWrapper },
            mapper = lazy { createMapper() },
            viewContentFactory = lazy { StubViewContentFactory(resourceProvider) },
            reloadDataKey = MENU_LIST_VIEW_MODEL_KEY,
        ).apply {
            // This is set on the returned view model before the caller receives it, so a reset
            // keeps the current scroll position.
            needScrollToFirstOnReset = false
        }
    }
}
