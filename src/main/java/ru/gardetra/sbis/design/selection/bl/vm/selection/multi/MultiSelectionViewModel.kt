/*
 * Keeps the current search results and a set of chosen items keyed by id. After every search or
 * accepted toggle it republishes the results, each paired with meta for its selected state, and
 * updates the done button. A search replaces the loaded list but leaves the selection as it is, so
 * chosen items survive a new query even when missing from its results. The first load runs during
 * construction with an empty query.
 */
package ru.gardetra.sbis.design.selection.bl.vm.selection.multi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.ItemMeta
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Множественный выбор: поиск по [loader], отметка элементов (не больше [maxSelectedCount]),
 * доступность кнопки "Готово".
 */
class MultiSelectionViewModel<ITEM : SelectorItemModel>(
    private val loader: MultiSelectionLoader<out ITEM>,
    private val metaFactory: ItemMetaFactory,
    private val maxSelectedCount: Int,
    val doneButton: DoneButtonViewModel
) : ViewModel() {

    /**
     * Insertion order makes selectedItems follow the order of picking. Keys are ids, so two items
     * sharing an id count as one.
     */
    private val selected = LinkedHashMap<String, ITEM>()
    private var loaded: List<ITEM> = emptyList()
    private val _items = MutableLiveData<List<Pair<ITEM, ItemMeta>>>(emptyList())

    /** Найденные элементы с их состоянием. */
    val items: LiveData<List<Pair<ITEM, ItemMeta>>> = _items

    /** Выбранные элементы в порядке выбора. */
    val selectedItems: List<ITEM> get() = selected.values.toList()

    init {
        search("")
    }

    /** Найти элементы по [query]. */
    fun search(query: String) {
        loaded = loader.load(query)
        publish()
    }

    /** Отметить или снять отметку с элемента; false - выбрать нельзя. */
    fun toggle(item: ITEM): Boolean {
        if (selected.remove(item.id) == null) {
            // Removal always succeeds. Adding is refused at the limit, or when meta built for an
            // unselected item says it is not selectable. With maxSelectedCount 0, nothing can be
            // picked.
            if (selected.size >= maxSelectedCount || !metaFactory.create(item, false).isSelectable) return false
            selected[item.id] = item
        }
        publish()
        return true
    }

    private fun publish() {
        _items.value = loaded.map { it to metaFactory.create(it, it.id in selected) }
        doneButton.onSelectionChanged(selected.size)
    }
}
