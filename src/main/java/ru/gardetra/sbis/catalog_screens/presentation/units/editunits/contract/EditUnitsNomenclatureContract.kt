package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier

/**
 * Контракт диалога добавления и изменения единицы измерения.
 */
interface EditUnitsNomenclatureContract {

    /**
     * ViewModel диалога единицы.
     */
    interface ViewModel {
        /** Выбранная единица. */
        val baseUnits: LiveData<Packs.Pack?>

        /** Количество базовых единиц в единице, как введено. */
        val balance: MutableLiveData<String>

        /** Ошибка ввода, null - ошибки нет. */
        val error: LiveData<Int?>

        /** Диалог можно закрыть: изменения отправлены. */
        val closed: LiveData<Boolean>

        /** Выбрана единица [unit] из классификатора. */
        fun onUnitChosen(unit: Packs.Pack)

        /** Сохранить единицу: изменение уходит событием экрану единиц. */
        fun onSave()
    }

    /** Экран, в котором список единиц классификатора выбирает единицу для себя (форма единицы). */
    interface UnitChoice {

        /** Выбрана единица [classifier]. */
        fun onClassifierChosen(classifier: Classifier)

        /** Закрыть список. */
        fun closeClassifierList()
    }
}
