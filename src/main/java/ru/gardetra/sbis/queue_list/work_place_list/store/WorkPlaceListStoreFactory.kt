/*
 * Creates the store for the picker. The state holds the given work places and never changes,
 * because the reducer returns it as is and the executor sends no messages. The executor only turns
 * intents into labels for the router.
 */
package ru.gardetra.sbis.queue_list.work_place_list.store

import androidx.core.os.bundleOf
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.Intent
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.Label
import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListStore.State
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Фабрика стора списка рабочих мест: выбор места отдаёт его результатом экрана и закрывает экран.
 *
 * @property workPlaces рабочие места для выбора
 */
class WorkPlaceListStoreFactory(
    private val storeFactory: StoreFactory,
    private val workPlaces: List<QueueWorkPlace>
) {

    /**
     * The anonymous object forwards every Store member to the store built by the factory and only
     * adds the WorkPlaceListStore type.
     */
    fun create(): WorkPlaceListStore =
        object : WorkPlaceListStore, Store<Intent, State, Label> by storeFactory.create<Intent, Nothing, Nothing, State, Label>(
            name = "WorkPlaceListStore",
            initialState = State(workPlaces),
            executorFactory = ::ExecutorImpl,
            reducer = { this }
        ) {}

    private class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Nothing, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.SelectWorkPlace -> {
                    // A work place that is not in the current list is ignored, so no label is
                    // published. The check uses data class equality, so an equal copy counts as
                    // present.
                    if (intent.workPlace !in state().workPlaces) return
                    // The result label is published before the back label, so a consumer that
                    // handles labels in order sets the result before closing.
                    publish(Label.SetFragmentResult(bundleOf(WorkPlaceListStore.RESULT_WORK_PLACE to intent.workPlace)))
                    publish(Label.NavigateBack)
                }
                // Back closes the screen without a result.
                Intent.Back -> publish(Label.NavigateBack)
            }
        }
    }
}
