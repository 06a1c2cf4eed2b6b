/*
 * Wraps a list component, delegating all its members to it, and feeds it message collections that
 * a storage object builds for the current filter. initCollection must be called first: it saves
 * the fallback filter, initialises storage and pushes the first collection. Each filter change
 * from the component reloads storage on the IO scope, then sets the result on the main thread.
 * dispose detaches the observer, releases storage and cancels pending loads.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.DecoratedOfMessage
import ru.gardetra.sbis.communicator.generated.HierarchyCollectionOfMessage
import ru.gardetra.sbis.communicator.generated.PathModelOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.TupleOfUuidOptionalOfBool
import ru.gardetra.sbis.crud4.ComponentViewModel

/**
 * Обвязка для компонента списка диалога для обработки фильтра
 */

internal class ConversationListComponent<MESSAGE: BaseConversationMessage>(
        private val listComponent: ComponentViewModel<
                HierarchyCollectionOfMessage,
                MESSAGE,
                MessageCollectionFilter,
                DecoratedOfMessage,
                PathModelOfMessageMapOfStringString,
                TupleOfUuidOptionalOfBool>,
        private val storage: ConversationCollectionStorage
) : ComponentViewModel<
        HierarchyCollectionOfMessage,
        MESSAGE,
        MessageCollectionFilter,
        DecoratedOfMessage,
        PathModelOfMessageMapOfStringString,
        TupleOfUuidOptionalOfBool>
by listComponent {
    /**
     * Used when the component reports a null filter; reading it before initCollection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initFilter: MessageCollectionFilter
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads.
     */
    private val scope =
            CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val changeFilterObserver = Observer<MessageCollectionFilter?> { newFilter ->
        scope.launch {
            val filter = newFilter ?: initFilter
            val newCollection = storage.changeFilter(filter)
            changeCollection(newCollection)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until dispose
        // removes it.
        listComponent.onChangeFilter.observeForever(changeFilterObserver)
    }

    fun initCollection(filter: MessageCollectionFilter) {
        initFilter = filter
        scope.launch {
            // Storage is initialised with the filter before get, so the first collection matches
            // it.
            storage.init(filter)
            val newCollection = storage.get()
            changeCollection(newCollection)
        }
    }

    /**
     * Обновить данные для компонента списка
     *
     * @param newCollection коллекция сообщений для отображения
     */
    private suspend fun changeCollection(newCollection: HierarchyCollectionOfMessage) {
        // Loading runs on IO, so the component update is switched to the main thread.
        withContext(Dispatchers.Main) {
            listComponent.setCollection(newCollection)
        }
    }

    fun dispose() {
        listComponent.onChangeFilter.removeObserver(changeFilterObserver)
        storage.dispose()
        // Cancelling stops loads still in flight, and the scope launches nothing new afterwards.
        scope.cancel()
    }
}
