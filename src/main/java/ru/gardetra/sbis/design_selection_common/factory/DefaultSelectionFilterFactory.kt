/*
 * Turns selection filter metadata into a RecipientFilter by keeping the query and converting the
 * optional filter item id through the mapper.
 */
package ru.gardetra.sbis.design_selection_common.factory

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId

/**
 * Фабрика для фильтров по умолчанию
 */
class DefaultSelectionFilterFactory(mapper: SelectionItemMapper<*, *, *, *>) :
    SelectionFilterFactory<Any, SelectionItemId> {

    /**
     * Pins the id type parameters so getId can accept a SelectionItemId and yield a RecipientId;
     * erasure means this cast is not checked here.
     */
    private val mapper = mapper as SelectionItemMapper<*, RecipientId, *, SelectionItemId>

    /**
     * When filterItemId is null, the filter gets null in its place and the mapper is not called;
     * the result is typed as Any.
     */
    override fun createFilter(meta: SelectionFilterMeta<SelectionItemId>): Any =
        RecipientFilter(meta.query, meta.filterItemId?.let { mapper.getId(it) })
}
