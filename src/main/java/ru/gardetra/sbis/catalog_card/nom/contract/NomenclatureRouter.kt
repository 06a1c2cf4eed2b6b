package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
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

/**
 * Навигация карточки номенклатуры.
 */
interface NomenclatureRouter : FragmentBackPress {

    /** Показать фрагмент в правом контейнере. */
    fun showRightFragment(fragment: Fragment)

    /** Закрыть фрагмент, открытый в контейнере ввода. */
    fun closeSubCartFragment()

    /** Показать остатки номенклатуры. */
    fun showBalance(nomenclature: Nomenclature)

    /** Контракт экрана выбора категории. */
    fun getCategoryFragmentContract(): FragmentContract<CategoryFragmentFactory, CategoryResult>?

    /** Контракт экрана выбора типа. */
    fun getTypeFragmentContract(): FragmentContract<TypeFragmentFactory, NomenclatureTypeResult>?

    /** Показать единицы измерения. */
    fun showUnits(unitsNomenclatureInitParams: UnitsNomenclatureInitParams)

    /** Показать коды номенклатуры. */
    fun showCodes(codesModel: CodesModel, expanded: Boolean, nomenclatureName: String?)

    /** Показать выбор ставки НДС; выбранное значение приходит в [onValueChanged]. */
    fun showVatRate(
        currentVatRate: NomenclatureVatRate?,
        currentIsServiceUsn: Boolean?,
        currentIsAlcoholic: Boolean?,
        isExcisableProductsReadOnly: Boolean,
        isExcisableProductsVisible: Boolean,
        onValueChanged: (vatRate: NomenclatureVatRate, isServiceUsn: Boolean?, isAlcoholic: Boolean?) -> Unit
    )

    /** Показать диалог [dialogFragment] под тегом [tag], если он ещё не показан. */
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String?)

    /** Показать выбор товарной группы маркированной продукции. */
    fun showMarkedProductionGroupChoice(
        choicedMarkedProductionGroup: MarkedProductionGroup?,
        onChoice: (MarkedProductionGroup?) -> Unit
    )

    /** Показать выбор вида маркированной продукции в группе [markedProductionGroup]. */
    fun showMarkedProductionTypeChoice(
        choicedMarkedProductionType: MarkedProductionType?,
        markedProductionGroup: MarkedProductionGroup?,
        onChoice: (MarkedProductionType?) -> Unit
    )

    /** Запустить распознавание штрихкода. */
    fun showBarcodeCapture()
}
