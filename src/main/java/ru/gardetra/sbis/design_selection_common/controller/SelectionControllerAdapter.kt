package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel
import ru.gardetra.sbis.recipients.generated.PaginationOfRecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel

/**
 * Хранит выбранные элементы и обращается к контроллеру получателей.
 *
 * @param controllerProvider контроллер получателей; берётся при первом обращении
 * @param mapper преобразователь получателей в элементы выбора
 * @param sourcesImportHelper раскрывает выбранные папки в [getAllSelectedItems]; null - папки не раскрываются
 */
internal class SelectionControllerAdapter<ITEM : SelectionItem>(
    private val controllerProvider: Lazy<out RecipientControllerProvider>,
    mapper: SelectionItemMapper<in RecipientViewModel, RecipientId, out ITEM, in SelectionItemId>,
    private val sourcesImportHelper: SelectionSourcesImportHelper? = null
) {

    @Suppress("UNCHECKED_CAST")
    private val mapper = mapper as SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>

    /** Выбранные получатели в порядке выбора. */
    private val selected = LinkedHashMap<RecipientId, RecipientViewModel>()

    private var onFilterChanged: (() -> Unit)? = null

    /** Коллекция получателей по [filter] и [pagination]. */
    fun createCollection(filter: RecipientFilter, pagination: PaginationOfRecipientAnchor) =
        CollectionOfRecipientViewModel(controllerProvider.value, filter, pagination)

    /** Элемент выбора из получателя. */
    fun map(item: RecipientViewModel): ITEM = mapper.map(item)

    /** Идентификатор получателя по идентификатору элемента выбора. */
    fun getSourceId(id: SelectionItemId): RecipientId = mapper.getId(id)

    fun getSelectedItems(): List<ITEM> = selected.values.map(mapper::map)

    /** Выбранные получатели, где каждая выбранная папка заменена получателями внутри неё, без повторов. */
    fun getAllSelectedItems(): List<ITEM> {
        val helper = sourcesImportHelper ?: return getSelectedItems()
        val all = LinkedHashMap<RecipientId, RecipientViewModel>()
        selected.values.forEach { item ->
            if (item.id.isFolder) {
                helper.importItems(item.id).forEach { all.putIfAbsent(it.id, it) }
            } else {
                all.putIfAbsent(item.id, item)
            }
        }
        return all.values.map(mapper::map)
    }

    fun hasSelectedItems(): Boolean = selected.isNotEmpty()

    fun select(id: SelectionItemId, withNotify: Boolean) {
        val item = find(id)
        selected[item.id] = item
        if (withNotify) notifyChanged()
    }

    fun replaceSelected(id: SelectionItemId, withNotify: Boolean) {
        val item = find(id)
        selected.clear()
        selected[item.id] = item
        if (withNotify) notifyChanged()
    }

    fun unselect(id: SelectionItemId) {
        if (selected.remove(mapper.getId(id)) != null) notifyChanged()
    }

    /** Одиночный выбор: выбранным остаётся только [id]. */
    fun singleComplete(id: SelectionItemId): ITEM {
        replaceSelected(id, withNotify = false)
        return mapper.map(selected.values.single())
    }

    fun setOnFilterChangedCallback(callback: (() -> Unit)?) {
        onFilterChanged = callback
    }

    private fun find(id: SelectionItemId): RecipientViewModel {
        val sourceId = mapper.getId(id)
        return selected[sourceId]
            ?: checkNotNull(controllerProvider.value.getRecipient(sourceId)) { "Recipient $sourceId is not found" }
    }

    private fun notifyChanged() {
        onFilterChanged?.invoke()
    }
}
