/*
 * Lets other modules obtain the catalog screens without depending on how they are built. It offers
 * fragment contracts that pair a fragment factory with a result type for choosing a category or a
 * nomenclature type. It also offers fragments for balances, codes, folders and units, and input
 * module contracts for choosing a marked production group or type and a VAT rate. Most screens
 * come in pairs, a plain and a Retail variant or a dialog and a fragment variant, and the caller
 * chooses which one to request.
 */
package ru.gardetra.sbis.catalog_screens.contract.feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.data.nomtype.TypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CatalogScreensFeature : Feature {
    /**
     * When no key is passed, the fixed default below is used, so two callers that both keep the
     * default share the same request key.
     */
    fun getCategoryFragmentContract(requestKey: String = "NOM_CATEGORY")
            : FragmentContract<CategoryFragmentFactory, CategoryResult>

    /**
     * Same pattern as the category contract, with its own default request key.
     */
    fun getTypeFragmentContract(requestKey: String = "NOMENCLATURE_TYPE_REQUEST_KEY")
            : FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>

    fun nomBalanceFragment(nom: Nomenclature): Fragment
    fun nomBalanceFragmentRetail(nom: Nomenclature): Fragment
    /**
     * Both codes screens take the same arguments; this one returns an SbisContainer, the next one
     * a DialogFragment. nomName may be null.
     */
    fun codesDialogFragment(codesModel: CodesModel, changeMode: Boolean, nomName: String?): SbisContainer
    fun codesSelectionFragment(codesModel: CodesModel, changeMode: Boolean, nomName: String?): DialogFragment
    /**
     * parentUUID is nullable, so the folder screen can be opened with no parent given.
     */
    fun folderFragment(parentUUID: UUID?): Fragment
    fun markedProductionGroupChoiceDialog(): MarkedProductionGroupInputModuleContract
    fun markedProductionGroupChoiceFragment(): MarkedProductionGroupRetailInputModuleContract
    fun markedProductionTypeChoiceDialog(): MarkedProductionTypeInputModuleContract
    fun markedProductionTypeChoiceFragment(): MarkedProductionTypeRetailInputModuleContract

    /**
     * Контракт модуля подбора ставки ндс.
     */
    fun vatRateModule(): VatRateModuleContract

    /**
     * Экран единиц измерения номенклатуры.
     */
    fun unitsHostFragment(initParams: UnitsNomenclatureInitParams): Fragment

    /**
     * Экран единиц измерения номенклатуры ретейл.
     */
    fun unitsHostFragmentRetail(initParams: UnitsNomenclatureInitParams): Fragment

    /**
     * A singleton object with no data, so every OnChangeSection event is the same instance and
     * only its type matters.
     */
    object OnChangeSection : NavigationEvent
}
