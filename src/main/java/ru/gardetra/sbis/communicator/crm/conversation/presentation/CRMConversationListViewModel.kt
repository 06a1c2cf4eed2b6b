/*
 * Keeps the CRM message list's current collection and filter in a ViewModel, so both outlive a
 * recreated screen. The list component writes through setCollection and changeFilter, and
 * observers read onChangeFilter and collection, which are read-only views of the same two
 * MutableLiveData fields.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.NoDataMessageRes
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.generated.DecoratedOfMessage
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.PathModelOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.TupleOfUuidOptionalOfBool
import ru.gardetra.sbis.crud4.ComponentViewModel

/**
 * Вью-модель списка сообщений чата CRM: хранит коллекцию и фильтр, переживает пересоздание экрана.
 */
class CRMConversationListViewModel : ViewModel(), ComponentViewModel<
        HierarchyCollectionOfMessage,
        CRMConversationMessage,
        MessageCollectionFilter,
        DecoratedOfMessage,
        PathModelOfMessageMapOfStringString,
        TupleOfUuidOptionalOfBool> {

    /**
     * Created with no value at all, so observers get nothing until the first changeFilter call.
     * currentCollection differs: it starts out holding null, so its observers are called with null
     * at once.
     */
    private val filter = MutableLiveData<MessageCollectionFilter?>()
    private val currentCollection = MutableLiveData<HierarchyCollectionOfMessage?>(null)

    /**
     * Exposes the same object as filter, typed as LiveData so that outside code can observe it but
     * not set it.
     */
    override val onChangeFilter: LiveData<MessageCollectionFilter?> = filter

    override val collection: LiveData<HierarchyCollectionOfMessage?> = currentCollection

    /** Сообщение заглушки пустого списка: задаётся по виду чата (канал или диалог). */
    var noDataMessageRes: () -> Int = NoDataMessageRes(false)

    /**
     * Uses setValue, so LiveData requires this to run on the main thread. Every active observer of
     * collection then receives the new collection.
     */
    override fun setCollection(collection: HierarchyCollectionOfMessage) {
        currentCollection.value = collection
    }

    /**
     * Null is accepted and published like any other filter.
     */
    override fun changeFilter(filter: MessageCollectionFilter?) {
        this.filter.value = filter
    }
}
