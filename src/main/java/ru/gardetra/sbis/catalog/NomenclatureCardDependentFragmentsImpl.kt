package ru.gardetra.sbis.catalog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.nom.NoDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature

/**
 * Экраны модуля экранов каталога, которые открывает карточка номенклатуры.
 * Остальные экраны недоступны, как в [NoDependentFragments].
 */
class NomenclatureCardDependentFragmentsImpl @Inject constructor(
    appContext: Context,
    private val catalogScreensFeature: CatalogScreensFeature,
    barcodeFeature: BarcodeFeature?
) : NomenclatureCardDependentFragments by NoDependentFragments(barcodeFeature) {

    override fun getBalanceFragment(nomenclature: Nomenclature): Fragment =
        catalogScreensFeature.nomBalanceFragment(nomenclature)

    override fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment =
        catalogScreensFeature.unitsHostFragment(initParams)

    override fun getCodesFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): SbisContainer =
        catalogScreensFeature.codesDialogFragment(codesModel, expanded, nomenclatureName)

    override fun getCodesDialogFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): DialogFragment =
        catalogScreensFeature.codesSelectionFragment(codesModel, expanded, nomenclatureName)
}
