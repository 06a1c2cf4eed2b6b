/*
 * Applies the one message type: Selected replaces selected with the chosen type and leaves the
 * available list untouched.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store

import com.arkivanov.mvikotlin.core.store.Reducer
import javax.inject.Inject
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.State

/**
 * Редьюсер панели выбора сортировки.
 */
class DiskSortSelectionReducer @Inject constructor() : Reducer<State, DiskSortSelectionMessage> {

    override fun State.reduce(msg: DiskSortSelectionMessage): State = when (msg) {
        is DiskSortSelectionMessage.Selected -> copy(selected = msg.type)
    }
}
