package ru.gardetra.sbis.catalog_screens.presentation.type.ui.viewModel

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel

/**
 * ViewModel списка видов номенклатуры.
 */
interface TypeListViewModelContract {

    /** Виды номенклатуры. */
    val types: LiveData<List<NomenclatureTypeModel>>

    /** Выбранный вид; приходит после выбора. */
    val selected: LiveData<NomenclatureTypeModel?>

    /** Поиск по названию [text]. */
    fun onSearch(text: String?)

    /** Выбран вид [type]. */
    fun onSelect(type: NomenclatureTypeModel)
}
