package ru.gardetra.sbis.disk.share.view.host.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.disk.share.view.host.ShareDiskHostConfig
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.Intent
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.Label
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.State

/**
 * Создаёт [ShareDiskHostStore] для [config].
 */
internal class ShareDiskHostStoreFactory(
    private val storeFactory: StoreFactory,
    private val config: ShareDiskHostConfig
) {

    fun create(): ShareDiskHostStore =
        object : ShareDiskHostStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ShareDiskHostStore",
            initialState = State(config),
            executorFactory = ::Executor,
            reducer = Reducer<State, Nothing> { this }
        ) {}

    private class Executor : CoroutineExecutor<Intent, Nothing, State, Nothing, Label>() {
        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.Cancel -> publish(Label.Close)
            }
        }
    }
}
