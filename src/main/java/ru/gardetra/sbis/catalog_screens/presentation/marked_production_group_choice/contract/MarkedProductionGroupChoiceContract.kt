package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem

/**
 * Контракт выбора группы маркированной продукции.
 */
interface MarkedProductionGroupChoiceContract {

    /**
     * ViewModel выбора группы.
     */
    interface ViewModel {
        /** Группы для выбора. */
        val items: LiveData<List<MarkedProductionGroupItem>>

        /** Выбранная группа; приходит после выбора. */
        val result: LiveData<MarkedProductionGroup?>

        /** Выбрана строка [item]; без права изменения каталога выбор не меняется. */
        fun onSelect(item: MarkedProductionGroupItem)
    }
}
