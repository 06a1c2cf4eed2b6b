/*
 * Supplies the objects the nomenclature card needs. FileUriUtil and UriWrapper come from
 * CommonSingletonComponent, while ImageSelectorHelperImpl is built once per component instance
 * because of @Singleton. The view model comes from the host fragment's ViewModelProvider through
 * NomenclatureVMFactory. A reports flag and a router are also derived from values bound in the
 * component builder. The router needs both the view model and the NEED_DISPLAY_REPORTS flag, so
 * Dagger resolves those first, and the same flag also reaches the view model through the factory.
 */
package ru.gardetra.sbis.catalog_card.nom.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSourceProvider
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelper
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorHelperImpl
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefault
import ru.gardetra.sbis.catalog_card.nom.router.NomenclatureRouterDefaultWithReports
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewModel
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper

/**
 * Dagger модуль карточки номенклатуры.
 */
@Module
class NomenclatureDiModule {

    /**
     * Предоставляет [FileUriUtil].
     */
    @Provides
    fun provideFileUriUtil(commonSingletonComponent: CommonSingletonComponent): FileUriUtil =
        commonSingletonComponent.getFileUriUtil()

    /**
     * Предоставляет [UriWrapper].
     */
    @Provides
    fun provideUriWrapper(commonSingletonComponent: CommonSingletonComponent): UriWrapper =
        commonSingletonComponent.getUriWrapper()

    /**
     * Предоставляет [ImageSelectorHelper].
     */
    @Provides
    @Singleton
    fun provideImageSelectorHelper(
        fileUriUtil: FileUriUtil,
        mediaSelectionFeature: MediaSelectionFeature?,
        resourceProvider: ResourceProvider
    ): ImageSelectorHelper = ImageSelectorHelperImpl(
        fileUriUtil,
        mediaSelectionFeature,
        resourceProvider
    )

    /**
     * Предоставляет [NomenclatureContract.ViewModel].
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        viewModelFactory: NomenclatureVMFactory
    ): NomenclatureContract.ViewModel {
        // ViewModelProvider is keyed on the bound fragment, so an existing NomenclatureViewModel
        // in that fragment's ViewModelStore is returned and the factory is called only when none
        // is stored yet; values bound into a newly built component do not reach an already
        // retained view model.
        return ViewModelProvider(fragment, viewModelFactory)
            .get(NomenclatureViewModel::class.java)
    }

    /**
     * Предоставляет флаг "Нужно ли отображать раздел отчетов".
     */
    @Provides
    @Named("NEED_DISPLAY_REPORTS")
    fun needDisplayReports(
        fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?,
        displayReports: Boolean
    ): Boolean {
        // Reports are shown only when an embedding provider is present and displayReports was
        // bound as true; for example displayReports = true with no provider yields false.
        return fragmentEmbeddingProvider != null && displayReports
    }

    /**
     * Предоставляет [NomenclatureRouter].
     */
    @Provides
    fun provideRouter(
        fragment: Fragment,
        viewModel: NomenclatureContract.ViewModel,
        nomIdentifier: NomenclatureIdentifier?,
        fragmentEmbeddingProvider: NomenclatureEmbeddingFragmentProvider?,
        nomenclatureCardDataSource: NomenclatureCardDataSourceProvider,
        @Named("NEED_DISPLAY_REPORTS") needDisplayReports: Boolean,
        scrollHelper: ScrollHelper
    ): NomenclatureRouter {
        // The data source is picked by nomIdentifier, which may be null, and the dependent
        // fragments it lists are handed to whichever router is built below.
        val nomenclatureCardDependentFragments: NomenclatureCardDependentFragments =
            nomenclatureCardDataSource.getNomenclatureCardDataSource(nomIdentifier)
                .nomenclatureCardDependentFragments()
        // needDisplayReports already implies a non-null provider, but the explicit null check is
        // what lets Kotlin smart-cast fragmentEmbeddingProvider to non-null for the constructor
        // call.
        return if (fragmentEmbeddingProvider != null && needDisplayReports) {
            // Only this router receives the embedding provider and scrollHelper, and the same view
            // model instance fills two of its constructor parameters.
            NomenclatureRouterDefaultWithReports(
                fragment,
                nomenclatureCardDependentFragments,
                fragmentEmbeddingProvider,
                viewModel,
                scrollHelper,
                viewModel
            )
        } else {
            // Without reports, the embedding provider and scrollHelper resolved for this method
            // are not used.
            NomenclatureRouterDefault(
                fragment,
                nomenclatureCardDependentFragments,
                viewModel
            )
        }
    }
}
