package ru.gardetra.sbis.design.navigation.view.adapter

import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Модель пунктов навигации: пункты, выбранный пункт и счётчики по идентификаторам пунктов.
 */
class NavAdapter<ITEM : NavigationItem> {

    /** Пункты по порядку. */
    var items: List<ITEM> = emptyList()
        private set

    /** Выбранный пункт. */
    var selectedItem: ITEM? = null
        private set

    /** Счётчики по [NavigationItem.persistentUniqueIdentifier]. */
    var counters: Map<String, NavigationCounters> = emptyMap()
        private set

    /** Смена порядка пунктов. */
    var onItemsOrderChanged: ((List<ITEM>) -> Unit)? = null

    /** Выбор пункта. */
    var onItemSelected: ((ITEM) -> Unit)? = null

    /** Смена счётчиков. */
    var onCountersChanged: ((Map<String, NavigationCounters>) -> Unit)? = null

    /** Задать пункты; выбранный пункт, которого больше нет, сбрасывается. */
    fun setItems(items: List<ITEM>) {
        this.items = items
        if (selectedItem != null && items.none { it.persistentUniqueIdentifier == selectedItem?.persistentUniqueIdentifier }) {
            selectedItem = null
        }
        onItemsOrderChanged?.invoke(items)
    }

    /** Выбрать пункт с идентификатором [id]; неизвестный идентификатор игнорируется. */
    fun setSelected(id: String) {
        val item = items.firstOrNull { it.persistentUniqueIdentifier == id } ?: return
        if (item == selectedItem) return
        selectedItem = item
        onItemSelected?.invoke(item)
    }

    /** Обновить счётчики: новые значения заменяют прежние у тех же пунктов. */
    fun updateCounters(counters: Map<String, NavigationCounters>) {
        this.counters = this.counters + counters
        onCountersChanged?.invoke(this.counters)
    }
}
