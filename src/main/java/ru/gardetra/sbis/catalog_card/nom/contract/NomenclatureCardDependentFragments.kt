package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryResult
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_common.data.nomtype.TypeFragmentFactory
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.design.container.SbisContainer

/**
 * Экраны других модулей, которые открывает карточка номенклатуры.
 * null - экран в приложении недоступен.
 */
interface NomenclatureCardDependentFragments {

    /** Контракт активности распознавания штрихкода. */
    val barcodeCaptureActivity: ActivityResultContract<Unit, String?>?

    /** Контракт выбора категории. */
    val categoryFragmentContract: FragmentContract<CategoryFragmentFactory, CategoryResult>?

    /** Контракт выбора типа. */
    val typeFragmentContract: FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>?

    /** Выбор товарной группы панелью (ретейл). */
    val markedProductionGroupChoiceFragment: MarkedProductionGroupChoice<SbisContainer>?

    /** Выбор товарной группы диалогом. */
    val markedProductionGroupChoiceDialog: MarkedProductionGroupChoice<DialogFragment>?

    /** Выбор вида продукции панелью (ретейл). */
    val markedProductionTypeChoiceFragment: MarkedProductionTypeChoice<SbisContainer>?

    /** Выбор вида продукции диалогом. */
    val markedProductionTypeChoiceDialog: MarkedProductionTypeChoice<DialogFragment>?

    /** Экран остатков. */
    fun getBalanceFragment(nomenclature: Nomenclature): Fragment?

    /** Экран единиц измерения. */
    fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment?

    /** Панель кодов (ретейл). */
    fun getCodesFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): SbisContainer?

    /** Диалог кодов. */
    fun getCodesDialogFragment(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?): DialogFragment?

    /** Панель выбора ставки НДС (ретейл). */
    fun getVatRateDialogRetailFragment(
        childFragmentManager: FragmentManager,
        parentFragment: Fragment,
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    ): SbisContainer?

    /** Диалог выбора ставки НДС. */
    fun getVatRateDialogFragment(
        childFragmentManager: FragmentManager,
        parentFragment: Fragment,
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    ): DialogFragment?

    /**
     * Выбор товарной группы: слушатель результата регистрируется до создания экрана [T].
     */
    interface MarkedProductionGroupChoice<T> {

        /** Зарегистрировать слушателя результата по [requestKey]. */
        fun register(
            childFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            requestKey: String,
            onChoice: (MarkedProductionGroup?) -> Unit
        ): Creator<T>

        /** Создатель экрана выбора. */
        fun interface Creator<T> {
            /** Создать экран с выбранной группой [choiced]. */
            fun create(choiced: MarkedProductionGroup?): T
        }
    }

    /**
     * Выбор вида маркированной продукции: слушатель результата регистрируется до создания экрана [T].
     */
    interface MarkedProductionTypeChoice<T> {

        /** Зарегистрировать слушателя результата по [requestKey]. */
        fun register(
            childFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            requestKey: String,
            onChoice: (MarkedProductionType?) -> Unit
        ): Creator<T>

        /** Создатель экрана выбора. */
        fun interface Creator<T> {
            /** Создать экран с выбранным видом [choiced] в группе [group]. */
            fun create(choiced: MarkedProductionType?, group: MarkedProductionGroup?): T
        }
    }
}
