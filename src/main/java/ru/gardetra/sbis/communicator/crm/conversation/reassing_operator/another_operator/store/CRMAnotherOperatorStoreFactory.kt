/*
 * Builds the MVIKotlin store for the reassignment screen. The store starts from the saved filter
 * query and the operator list held in the view-model, and the bootstrapper then issues Load. The
 * Executor turns a Search into a query update plus a reload, and a Reassign into a guarded IO call
 * to the interactor. Results reach state only through Messages applied by ReducerImpl, while
 * outcomes for the UI go out as Labels.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorItem
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStore.Intent
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStore.Label
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStore.State
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory

/**
 * Создаёт стор экрана: при старте и при поиске загружает операторов, по выбору передаёт консультацию.
 */
class CRMAnotherOperatorStoreFactory(
    private val storeFactory: StoreFactory,
    private val listComponentFactory: CRMAnotherOperatorListComponentFactory,
    private val filterHolder: CRMAnotherOperatorFilterHolder,
    private val interactor: CRMAnotherOperatorInteractor,
    private val params: CRMAnotherOperatorParams
) {

    /**
     * Each call builds a separate store; the controller calls this once, lazily.
     */
    fun create(): CRMAnotherOperatorStore =
        object : CRMAnotherOperatorStore, Store<Intent, State, Label> by storeFactory.create(
            name = "CRMAnotherOperatorStore(${params.consultationId})",
            initialState = State(filterHolder.query, listComponentFactory.items),
            bootstrapper = SimpleBootstrapper(Action.Load),
            executorFactory = ::Executor,
            reducer = ReducerImpl
        ) {}

    private sealed interface Action {
        object Load : Action
    }

    private sealed interface Message {
        data class Query(val query: String) : Message
        data class Operators(val operators: List<CRMAnotherOperatorItem>) : Message
        data class Progress(val inProgress: Boolean) : Message
    }

    private inner class Executor : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Holds the current list load so that a new load cancels it, and a result for an older
         * query cannot overwrite a newer one.
         */
        private var loadJob: Job? = null

        override fun executeAction(action: Action) {
            when (action) {
                Action.Load -> load()
            }
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.Search -> {
                    // reload() takes no query argument, so the filter has to be saved to the
                    // holder before reloading.
                    filterHolder.query = intent.query
                    dispatch(Message.Query(intent.query))
                    load()
                }
                is Intent.Reassign -> reassign(intent)
            }
        }

        private fun load() {
            // Cancelling the previous job makes its withContext throw CancellationException, which
            // the failure branch below ignores.
            loadJob?.cancel()
            loadJob = scope.launch {
                // Example: typing "a" and then "ab" quickly cancels the "a" load. Only the "ab"
                // list is dispatched, and no error label appears for the cancelled load.
                runCatching { withContext(Dispatchers.IO) { listComponentFactory.reload() } }
                    .onSuccess { dispatch(Message.Operators(it)) }
                    .onFailure { if (it !is CancellationException) publish(Label.Error(it.message)) }
            }
        }

        private fun reassign(intent: Intent.Reassign) {
            // Повторное нажатие во время передачи игнорируется
            if (state().inProgress) return
            // Progress is set before the launch, so a second Reassign that arrives before the
            // coroutine starts is already rejected by the check above.
            dispatch(Message.Progress(true))
            scope.launch {
                runCatching { withContext(Dispatchers.IO) { interactor.reassign(intent.operator, intent.message) } }
                    .onSuccess { publish(Label.Reassigned) }
                    .onFailure { publish(Label.Error(it.message)) }
                // Progress is cleared after both success and failure, because runCatching keeps an
                // exception from skipping this line.
                dispatch(Message.Progress(false))
            }
        }
    }

    /**
     * Maps each Message to one State field; every side effect stays in the Executor.
     */
    private object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.Query -> copy(query = msg.query)
            is Message.Operators -> copy(operators = msg.operators)
            is Message.Progress -> copy(inProgress = msg.inProgress)
        }
    }
}
