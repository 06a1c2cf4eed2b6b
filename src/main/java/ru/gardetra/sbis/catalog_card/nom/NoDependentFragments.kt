/*
 * Supplies the card with no screens from other modules. Every contract, choice object and screen
 * getter returns null, which the dependent-screens contract treats as a screen that is not
 * available in the app. Only barcode capture can be present. It is read through barcodeFeature on
 * each access, so it is null when no feature was passed, and otherwise it is whatever contract the
 * feature returns at that moment.
 */
package ru.gardetra.sbis.catalog_card.nom

import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.data.nomtype.TypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract
import ru.gardetra.sbis.design.container.SbisContainer

/**
 * Карточка без экранов других модулей: доступно только сканирование штрихкода, если есть [barcodeFeature].
 */
class NoDependentFragments(private val barcodeFeature: BarcodeFeature?) : NomenclatureCardDependentFragments {

    /**
     * This is a getter and not a stored value, so barcodeCaptureContract is called again on every
     * read instead of once at construction.
     */
    override val barcodeCaptureActivity: ActivityResultContract<Unit, String?>?
        get() = barcodeFeature?.barcodeCaptureContract()
    /**
     * A null here marks category and type selection as unavailable, following the
     * dependent-screens contract.
     */
    override val categoryFragmentContract: FragmentContract<CategoryFragmentFactory, CategoryResult>? = null
    override val typeFragmentContract: FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>? = null
    /**
     * All four marked-production choices, both panels and dialogs, are null. As a result, no group
     * or kind of marked product can be picked through this object.
     */
    override val markedProductionGroupChoiceFragment: NomenclatureCardDependentFragments.MarkedProductionGroupChoice<SbisContainer>? = null
    override val markedProductionGroupChoiceDialog: NomenclatureCardDependentFragments.MarkedProductionGroupChoice<DialogFragment>? = null
    override val markedProductionTypeChoiceFragment: NomenclatureCardDependentFragments.MarkedProductionTypeChoice<SbisContainer>? = null
    override val markedProductionTypeChoiceDialog: NomenclatureCardDependentFragments.MarkedProductionTypeChoice<DialogFragment>? = null

    /**
     * The balance, units and both codes screens return null for any argument, and their arguments
     * are ignored.
     */
    override fun getBalanceFragment(nomenclature: Nomenclature): Fragment? = null
    override fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment? = null
    override fun getCodesFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): SbisContainer? = null
    override fun getCodesDialogFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): DialogFragment? = null

    /**
     * No VAT rate panel is created, so onValueChanged is never invoked here, and the same holds
     * for the dialog variant below.
     */
    override fun getVatRateDialogRetailFragment(
        childFragmentManager: FragmentManager,
        parentFragment: Fragment,
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    ): SbisContainer? = null

    override fun getVatRateDialogFragment(
        childFragmentManager: FragmentManager,
        parentFragment: Fragment,
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    ): DialogFragment? = null
}
