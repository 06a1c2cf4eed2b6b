package ru.gardetra.sbis.design_selection.domain.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.list.view.item.Item

/**
 * Список экрана выбора: ищет через фильтры фабрики [filterFactory] в папке из [settings].
 *
 * @param listVM вью-модель компонента списка
 */
class SelectionListComponent @Inject constructor(
    val listVM: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, Any, SelectionItem>,
    private val filterFactory: SelectionFilterFactory<Any, SelectionItemId>,
    private val settings: SelectionComponentSettings
) {

    private var query = ""

    /** Ячейки списка. */
    val items: LiveData<List<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>>
        get() = listVM.items

    /** Текст заглушки пустого списка; null - заглушки нет. */
    val stub: LiveData<String?>
        get() = listVM.stub

    /** Показать элементы по строке поиска [query]. */
    fun search(query: String) {
        this.query = query
        listVM.setFilter(filterFactory.createFilter(SelectionFilterMeta(query, settings.filterItemId)))
    }

    /** Перезапросить список с текущей строкой поиска. */
    fun reload() = search(query)

    /** Подгрузить следующую страницу. */
    fun loadNext() = listVM.loadNext()
}
