package ru.gardetra.sbis.catalog_screens.presentation.units.list.contract

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState

/**
 * Контракт экрана единиц измерения и упаковок номенклатуры.
 */
internal interface UnitsNomenclatureContract {

    /**
     * ViewModel экрана единиц измерения.
     */
    interface ViewModel {
        /** Базовая единица измерения. */
        val basePacks: LiveData<UnitsNomenclatureViewState?>

        /** Дополнительные единицы и упаковки. */
        val additionalPacks: LiveData<List<UnitsNomenclatureViewState>?>

        /** Можно ли удалить базовую единицу. */
        val removeBaseUnits: LiveData<Boolean>

        /** Режим редактирования. */
        val changeMode: LiveData<Boolean>

        /** Можно ли добавлять единицы и упаковки. */
        val addMode: LiveData<Boolean>

        /** Остаток номенклатуры. */
        val strBalance: LiveData<String>

        /** События навигации экрана. */
        val navigationEvents: LiveData<NavigationEvents>

        /** Закрыт фрагмент в правом контейнере. */
        fun onClosedFragmentRightContainer()

        /** Выбрана базовая единица [classifier]. */
        fun onChangeBaseUnits(classifier: Classifier)

        /** Выбрана единица [classifier]. */
        fun onChangeUnits(classifier: Classifier)

        /** Нажата кнопка добавления упаковки. */
        fun onClickAddPacks()

        /** Нажата кнопка добавления единицы. */
        fun onClickAddUnits()

        /** Удаление подтверждено. */
        fun onClickConfirmRemoveItem()

        /** Удаление отклонено. */
        fun onClickDeclineRemoveItem()

        /** Нажат элемент списка [item]. */
        fun onClickItem(item: UnitsNomenclatureViewState)

        /** Нажато удаление базовой единицы. */
        fun onClickRemoveBaseUnits()

        /** Нажато удаление элемента [item]. */
        fun onClickRemoveItem(item: UnitsNomenclatureViewState)

        /** Нажат выбор единицы из классификатора. */
        fun onClickShowUnitsList()

        /** Нажата кнопка "назад": true - экран остается открытым. */
        fun onBackPress(): Boolean

        /** Закрыть список единиц. */
        fun closeUnitsList()
    }

    /**
     * События навигации экрана единиц измерения.
     */
    sealed class NavigationEvents {

        /** Открыть диалог упаковки [packs] (null - новая) над единицами [units]. */
        data class ShowAddPack(val units: List<Packs>, val packs: Packs?, val changeMode: Boolean) : NavigationEvents()

        /** Открыть диалог единицы [units] (null - новая); [baseUnits] - уже выбранные единицы. */
        data class ShowAddUnits(
            val baseUnits: List<Packs.Pack>,
            val units: Packs?,
            val baseUnitsTitle: String?,
            val changeMode: Boolean
        ) : NavigationEvents()

        /** Спросить подтверждение удаления упаковки ([isPack]) или единицы. */
        data class ShowConfirmRemoveDialog(val isPack: Boolean) : NavigationEvents()

        /** Показать ошибку с заголовком [title] и текстом [message]. */
        data class ShowErrorDialog(@StringRes val title: Int, @StringRes val message: Int? = null) : NavigationEvents()

        /** Показать ([show]) или скрыть список единиц классификатора. */
        data class ShowUnitsList(val show: Boolean) : NavigationEvents()
    }
}
