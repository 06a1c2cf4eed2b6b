package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Контракт диалога добавления и изменения упаковки.
 */
interface EditPackNomenclatureContract {

    /**
     * ViewModel диалога упаковки.
     */
    interface ViewModel {
        /** Единицы, из которых может состоять упаковка. */
        val baseUnits: List<Packs.Pack>

        /** Название упаковки. */
        val name: MutableLiveData<String>

        /** Количество базовых единиц в упаковке, как введено. */
        val balance: MutableLiveData<String>

        /** Базовая единица упаковки. */
        val baseUnit: MutableLiveData<Packs.Pack?>

        /** Сокращение базовой единицы для подписи количества. */
        val abbr: LiveData<String>

        /** Ошибка ввода, null - ошибки нет. */
        val error: LiveData<Int?>

        /** Диалог можно закрыть: упаковка сохранена или не изменилась. */
        val closed: LiveData<Boolean>

        /** Сохранить упаковку через хранилище экрана единиц. */
        fun onSave()
    }

}
