/*
 * Loads the operator list through the collection wrapper, orders it with the mapper, and keeps the
 * result in a view-model of the owner so the list outlives this object. The store reads items for
 * its initial state and calls reload on each load.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorCollectionWrapper
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorItem
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorMapper

/**
 * Список операторов экрана: загружает операторов по фильтру и хранит их во вью-модели владельца.
 */
class CRMAnotherOperatorListComponentFactory(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val collectionWrapper: CRMAnotherOperatorCollectionWrapper,
    private val mapper: CRMAnotherOperatorMapper
) {

    /**
     * Looked up on every access. ViewModelProvider returns the same instance for one owner, so
     * items and reload share it.
     */
    private val viewModel: CRMAnotherOperatorListViewModel
        get() = ViewModelProvider(viewModelStoreOwner)[CRMAnotherOperatorListViewModel::class.java]

    /** Операторы, загруженные последними. */
    val items: List<CRMAnotherOperatorItem>
        get() = viewModel.items

    /** Загрузить операторов по текущему фильтру. */
    fun reload(): List<CRMAnotherOperatorItem> {
        val items = mapper.map(collectionWrapper.load())
        viewModel.items = items
        return items
    }
}
