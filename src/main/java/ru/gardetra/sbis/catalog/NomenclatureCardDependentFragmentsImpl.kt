/*
 * Connects the nomenclature card to screens built by CatalogScreensFeature: each override forwards
 * its arguments to a matching feature method and returns the fragment or dialog it gets back.
 * Every member not overridden here is delegated to a NoDependentFragments built from the optional
 * BarcodeFeature. The two marked-production choices work in two steps. register installs a
 * fragment-result listener on the caller's child FragmentManager and returns a Creator that builds
 * the dialog later.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.nom.NoDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments.MarkedProductionGroupChoice
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments.MarkedProductionTypeChoice
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedProductionTypeChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract.VatRateState
import ru.gardetra.sbis.design.container.SbisContainer

/**
 * Экраны модуля экранов каталога, которые открывает карточка номенклатуры: остатки, единицы, коды, ставка НДС,
 * вид и категория, выбор группы и вида маркированной продукции диалогом. Сканирование штрихкода - как в
 * [NoDependentFragments].
 */
class NomenclatureCardDependentFragmentsImpl @Inject constructor(
    appContext: Context,
    private val catalogScreensFeature: CatalogScreensFeature,
    barcodeFeature: BarcodeFeature?
) : NomenclatureCardDependentFragments by NoDependentFragments(barcodeFeature) {

    /**
     * This contract and the type contract below are fetched once, while the instance is built, and
     * the same objects are returned on every read.
     */
    override val categoryFragmentContract = catalogScreensFeature.getCategoryFragmentContract()

    override val typeFragmentContract = catalogScreensFeature.getTypeFragmentContract()

    /** Экран группы отвечает под своим ключом, а не под ключом карточки. */
    override val markedProductionGroupChoiceDialog = object : MarkedProductionGroupChoice<DialogFragment> {
        // The listener is keyed by MarkedProductionGroupChoiceFragment.REQUEST_KEY, and AndroidX
        // keeps one listener per key, so a later register on the same child FragmentManager
        // replaces this one.
        override fun register(
            childFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            requestKey: String,
            onChoice: (MarkedProductionGroup?) -> Unit
        ): MarkedProductionGroupChoice.Creator<DialogFragment> {
            // Results arrive only while lifecycleOwner is started, and the listener is removed
            // when it is destroyed. A missing RESULT_GROUP string becomes a null choice, while a
            // string that matches no MarkedProductionGroup constant makes valueOf throw inside the
            // callback.
            childFragmentManager.setFragmentResultListener(MarkedProductionGroupChoiceFragment.REQUEST_KEY, lifecycleOwner) { _, result ->
                onChoice(result.getString(MarkedProductionGroupChoiceFragment.RESULT_GROUP)?.let(MarkedProductionGroup::valueOf))
            }
            // The bound method reference evaluates markedProductionGroupChoiceDialog() now, at
            // register time, and reuses that object for every dialog the Creator builds.
            return MarkedProductionGroupChoice.Creator(catalogScreensFeature.markedProductionGroupChoiceDialog()::createDialog)
        }
    }

    /** Экран вида отвечает под своим ключом, а не под ключом карточки. */
    override val markedProductionTypeChoiceDialog = object : MarkedProductionTypeChoice<DialogFragment> {
        override fun register(
            childFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            requestKey: String,
            onChoice: (MarkedProductionType?) -> Unit
        ): MarkedProductionTypeChoice.Creator<DialogFragment> {
            // Same rules as the group choice: the value is read from RESULT_TYPE, absence gives
            // null, and an unknown name throws from MarkedProductionType.valueOf.
            childFragmentManager.setFragmentResultListener(MarkedProductionTypeChoiceFragment.REQUEST_KEY, lifecycleOwner) { _, result ->
                onChoice(result.getString(MarkedProductionTypeChoiceFragment.RESULT_TYPE)?.let(MarkedProductionType::valueOf))
            }
            // Unlike the group Creator, this lambda calls markedProductionTypeChoiceDialog() again
            // for each dialog, passing only the current choice and dropping the Creator's second
            // argument.
            return MarkedProductionTypeChoice.Creator { choiced, _ -> catalogScreensFeature.markedProductionTypeChoiceDialog().createDialog(choiced) }
        }
    }

    override fun getBalanceFragment(nomenclature: Nomenclature): Fragment =
        catalogScreensFeature.nomBalanceFragment(nomenclature)

    override fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment =
        catalogScreensFeature.unitsHostFragment(initParams)

    /**
     * getCodesFragment returns a container from codesDialogFragment, while getCodesDialogFragment
     * returns a DialogFragment from codesSelectionFragment, so the two are not interchangeable.
     */
    override fun getCodesFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): SbisContainer =
        catalogScreensFeature.codesDialogFragment(codesModel, expanded, nomenclatureName)

    override fun getCodesDialogFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): DialogFragment =
        catalogScreensFeature.codesSelectionFragment(codesModel, expanded, nomenclatureName)

    /** ЕНВД передается флагом услуги на УСН, подакцизность - флагом алкогольной продукции. */
    override fun getVatRateDialogFragment(
        childFragmentManager: FragmentManager,
        parentFragment: Fragment,
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    ): DialogFragment = catalogScreensFeature.vatRateModule().createVatRateChoiceDialog(
        childFragmentManager, parentFragment,
        state = VatRateState(currentVatRate, currentIsServiceUsn, currentIsAlcoholic, isExcisableProductsReadOnly, isExcisableProductsVisible)
    ) { state -> state.vatRate?.let { onValueChanged(it, state.envd, state.excisableProducts) } }
}
