/*
 * Builds the MVIKotlin store behind the share-to-Disk host. The store starts in a loading state.
 * The bootstrapper's single Unit action makes the executor look up the target section's root
 * folder on the IO dispatcher and report it, which ends loading. An Upload intent turns loading
 * back on, queues each shared file into the chosen folder, then publishes Close, while Cancel
 * publishes Close at once.
 */
package ru.gardetra.sbis.disk.share.view.host.store

import android.net.Uri
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.disk.share.view.host.ShareDiskHostConfig
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.Intent
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.Label
import ru.gardetra.sbis.disk.share.view.host.store.ShareDiskHostStore.State
import timber.log.Timber

/**
 * Создаёт [ShareDiskHostStore] для [config]: при старте находит корневую папку раздела Диска цели, по выбору папки
 * ставит файлы в загрузку через [loadingManager] и закрывает хост.
 */
internal class ShareDiskHostStoreFactory(
    private val storeFactory: StoreFactory,
    private val config: ShareDiskHostConfig,
    private val loadingManager: AttachmentsLoadingManager
) {

    fun create(): ShareDiskHostStore =
        object : ShareDiskHostStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ShareDiskHostStore",
            initialState = State(config),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = ::Executor,
            reducer = Reducer<State, Msg> { msg ->
                when (msg) {
                    is Msg.SectionFound -> copy(isLoading = false, section = msg.section)
                    // Uploading keeps the found section, so only the loading flag changes.
                    Msg.Uploading -> copy(isLoading = true)
                }
            }
        ) {}

    private sealed interface Msg {
        data class SectionFound(val section: DefAttachmentListEntity) : Msg
        data object Uploading : Msg
    }

    private inner class Executor : CoroutineExecutor<Intent, Unit, State, Msg, Label>() {

        override fun executeAction(action: Unit) {
            scope.launch {
                // Раздел Диска - объект с именем цели отправки.
                val objectName = config.shareTarget.name
                val rootId = withContext(Dispatchers.IO) { AttachmentController.instance().getRootFolderId(objectName) }
                // UUID.fromString throws IllegalArgumentException if the controller returns a
                // string that is not a UUID.
                dispatch(Msg.SectionFound(DefAttachmentListEntity.CloudFolder(objectName, UUID.fromString(rootId))))
            }
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                Intent.Cancel -> publish(Label.Close)
                is Intent.Upload -> {
                    // Loading is dispatched before the coroutine starts, so the host shows its
                    // loading screen while the files are queued.
                    dispatch(Msg.Uploading)
                    scope.launch {
                        withContext(Dispatchers.IO) {
                            // When a file's upload cannot start, startUpload returns null; the
                            // file is only logged and the loop goes on with the rest.
                            config.files.forEach { file ->
                                loadingManager.startUpload(Uri.parse(file), intent.folderId)
                                    ?: Timber.w("Shared file $file is not readable")
                            }
                        }
                        // Close is published only after the IO block finishes. If the store is
                        // disposed earlier, the executor's scope is cancelled and no Close
                        // follows.
                        publish(Label.Close)
                    }
                }
            }
        }
    }
}
