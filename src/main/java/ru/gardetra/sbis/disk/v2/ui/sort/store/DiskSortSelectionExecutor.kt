/*
 * Handles the panel's single intent. Choosing a new allowed sort stores it in state and publishes
 * SortChanged; any other choice publishes Close. Nothing as the action type means no bootstrapper
 * actions reach it.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.Intent
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.Label
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.State

/**
 * Исполнитель панели выбора сортировки: выбор другой сортировки отдаётся как результат, той же - закрывает панель.
 *
 * @param config конфигурация панели
 */
class DiskSortSelectionExecutor @AssistedInject constructor(
    @Assisted private val config: DiskSortSelectionConfig
) : CoroutineExecutor<Intent, Nothing, State, DiskSortSelectionMessage, Label>() {

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is Intent.Select -> {
                // Example: re-selecting the current type, or choosing one absent from
                // config.available, leaves the state as it was and only closes the panel.
                if (intent.type == state().selected || intent.type !in config.available) {
                    publish(Label.Close)
                } else {
                    // The message is dispatched before the label is published, so the state
                    // already holds the new type when the label is handled.
                    dispatch(DiskSortSelectionMessage.Selected(intent.type))
                    publish(Label.SortChanged(intent.type))
                }
            }
        }
    }

    /**
     * Фабрика исполнителя.
     */
    @AssistedFactory
    interface Factory {
        fun create(config: DiskSortSelectionConfig): DiskSortSelectionExecutor
    }
}
