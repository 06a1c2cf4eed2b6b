/*
 * Gives other modules ready-made catalog screens from one stateless shared object, so callers
 * depend only on the CatalogScreensFeature interface. Most methods build a fragment or dialog at
 * once, with its inputs packed into arguments. The contract methods instead return a small factory
 * that builds the screen later, when the caller passes its current selection. Several methods come
 * as a default and retail pair that differ only in the screen class or, for the marked-production
 * type choice, only in the asScreen flag.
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
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragmentRetail
import ru.gardetra.sbis.catalog_screens.presentation.category.CategoryListFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodesSelectionFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedProductionGroupChoiceRetailFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedProductionTypeChoiceFragment
import ru.gardetra.sbis.catalog_screens.presentation.type.ui.TypeListFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModule
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract
import ru.gardetra.sbis.design.container.SbisContainer

/**
 * Экраны каталога для других модулей.
 */
internal object CatalogScreensFeatureImpl : CatalogScreensFeature {

    /**
     * The contract pairs the factory with requestKey, so the key the caller reads back from the
     * contract is the one handed to every list fragment the factory creates.
     */
    override fun getCategoryFragmentContract(requestKey: String) =
        object : FragmentContract<CategoryFragmentFactory, CategoryResult> {
            // The lambda runs each time the caller opens the list; current is passed through as
            // the preselected category, and requestKey is captured from this method's argument.
            override val fragmentFactory = CategoryFragmentFactory { current -> CategoryListFragment.newInstance(requestKey, current) }
            override val requestKey = requestKey
        }

    /**
     * Same pattern as the category contract, for nomenclature types.
     */
    override fun getTypeFragmentContract(requestKey: String) =
        object : FragmentContract<TypeFragmentFactory, NomenclatureTypeResult> {
            // Each call creates a new TypeListFragmentDefault and puts requestKey and the current
            // type into its arguments bundle, which Android restores if the fragment is recreated.
            override val fragmentFactory = TypeFragmentFactory { current ->
                TypeListFragmentDefault().apply { arguments = TypeListFragmentDefault.arguments(requestKey, current) }
            }
            override val requestKey = requestKey
        }

    /**
     * The nomenclature travels in the fragment arguments rather than in a constructor.
     */
    override fun nomBalanceFragment(nom: Nomenclature): Fragment =
        NomBalanceFragment().apply { arguments = NomBalanceFragment.arguments(nom) }

    /**
     * The retail variant reuses NomBalanceFragment.arguments, so both balance screens read the
     * same argument layout.
     */
    override fun nomBalanceFragmentRetail(nom: Nomenclature): Fragment =
        NomBalanceFragmentRetail().apply { arguments = NomBalanceFragment.arguments(nom) }

    override fun codesDialogFragment(codesModel: CodesModel, changeMode: Boolean, nomName: String?): SbisContainer =
        NomCodesDialogFragment.newInstance(codesModel, changeMode, nomName)

    /**
     * Takes the same inputs as codesDialogFragment but yields a plain DialogFragment instead of an
     * SbisContainer.
     */
    override fun codesSelectionFragment(codesModel: CodesModel, changeMode: Boolean, nomName: String?): DialogFragment =
        CodesSelectionFragment.createInstance(codesModel, changeMode, nomName)

    override fun folderFragment(parentUUID: UUID?): Fragment = FolderFragment.newInstance(parentUUID)

    /**
     * Returns a builder, not a fragment: the caller supplies the already chosen group when it
     * opens the dialog, and each call of the lambda makes a fresh fragment.
     */
    override fun markedProductionGroupChoiceDialog() = MarkedProductionGroupInputModuleContract { choiced ->
        MarkedProductionGroupChoiceFragment().apply { arguments = MarkedProductionGroupChoiceFragment.arguments(choiced) }
    }

    /**
     * The retail fragment is filled through MarkedProductionGroupChoiceFragment.arguments, so both
     * group screens share one argument format.
     */
    override fun markedProductionGroupChoiceFragment() = MarkedProductionGroupRetailInputModuleContract { choiced ->
        MarkedProductionGroupChoiceRetailFragment().apply { arguments = MarkedProductionGroupChoiceFragment.arguments(choiced) }
    }

    /**
     * Both type-choice methods build the same fragment class; asScreen is false here and true in
     * markedProductionTypeChoiceFragment.
     */
    override fun markedProductionTypeChoiceDialog() = MarkedProductionTypeInputModuleContract { choiced ->
        MarkedProductionTypeChoiceFragment.newInstance(choiced, asScreen = false)
    }

    override fun markedProductionTypeChoiceFragment() = MarkedProductionTypeRetailInputModuleContract { choiced ->
        MarkedProductionTypeChoiceFragment.newInstance(choiced, asScreen = true)
    }

    /**
     * Returns the VatRateModule object itself, so every caller shares one instance.
     */
    override fun vatRateModule(): VatRateModuleContract = VatRateModule

    /**
     * unitsHostFragmentRetail below takes the same init params and only swaps the fragment class.
     */
    override fun unitsHostFragment(initParams: UnitsNomenclatureInitParams): Fragment =
        UnitsNomenclatureFragmentDefault.newInstance(initParams)

    override fun unitsHostFragmentRetail(initParams: UnitsNomenclatureInitParams): Fragment =
        UnitsNomenclatureFragmentRetail.newInstance(initParams)
}
