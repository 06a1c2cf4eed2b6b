/*
 * Wires the scoped StoreFactory, the reducer and the executor factory into a
 * DiskSortSelectionStore whose initial state copies the config's available and selected sorts.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.Intent
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.Label
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.State

/**
 * Создаёт [DiskSortSelectionStore].
 */
class DiskSortSelectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val reducer: DiskSortSelectionReducer,
    private val executorFactory: DiskSortSelectionExecutor.Factory,
    private val config: DiskSortSelectionConfig
) {

    /**
     * Each call builds a new store. The anonymous object delegates all Store members to it, and
     * the store obtains its executor from the lambda, which passes the same config.
     */
    fun create(): DiskSortSelectionStore =
        object : DiskSortSelectionStore, Store<Intent, State, Label> by storeFactory.create(
            name = "DiskSortSelectionStore",
            initialState = State(config.available, config.selected),
            executorFactory = { executorFactory.create(config) },
            reducer = reducer
        ) {}
}
