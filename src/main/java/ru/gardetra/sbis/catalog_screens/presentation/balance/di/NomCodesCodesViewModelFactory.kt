package ru.gardetra.sbis.catalog_screens.presentation.balance.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_screens.domain.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope

/**
 * Фабрика для создания [NomBalanceViewModel].
 */
@PerFeaturLayerScope
class NomCodesCodesViewModelFactory @Inject constructor(

    /**
     * UUID номенклатуры, по которой отображаются остатки.
     */
    @Named("NOMENCLATURE_UUID_KEY")
    private val nomUUID: UUID,

    /**
     * Название номенклатуры, по которой отображаются остатки.
     */
    @Named("NOMENCLATURE_NAME_KEY")
    private val nomName: String,

    /**
     * Единица измерения номенклатуры, по которой отображаются остатки.
     */
    @Named("NOMENCLATURE_UNITS_KEY")
    private val nomUnits: String,

    /** Сервис доступа к данным остатков. */
    private val balanceDataService: WhrBalanceDataService,
    private val catalogDataService: CatalogDataService
) : ViewModelProvider.Factory {
    /**
     * Always builds NomBalanceViewModel whatever modelClass is requested. The cast is unchecked,
     * so asking for another type fails with ClassCastException where the result is used. Every
     * call makes a new instance from the same injected UUID, name, units and services.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NomBalanceViewModel(
            nomUUID,
            nomName,
            nomUnits,
            balanceDataService,
            catalogDataService
        ) as T
}
