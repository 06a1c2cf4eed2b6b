/*
 * Tracks uploads run by the Disk file loader and gives each load's states as an Rx stream, keyed
 * by the load's UUID. The loader reports through one observer: progress goes to publish, while
 * done and error go to finish. startUpload and cancel feed the same two paths. Each load has a
 * BehaviorSubject in states. finish also records the last state in finalStates, so observe can
 * replay it after the subject has completed. The loader is fetched lazily, and that first access
 * also subscribes to user changes, which cancel every queued load.
 */
package ru.gardetra.sbis.attachments.loading

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.decl.AttachmentLoadingState
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderObserver
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Реализация [AttachmentsLoadingManager] над загрузчиком Диска.
 * При смене пользователя (событие [USER_CHANGED_EVENT]) все загрузки отменяются.
 */
class AttachmentsLoadingManagerImpl @Inject constructor(
    private val fileLoader: DependencyProvider<FileLoaderApi>,
    private val fileUriUtil: FileUriUtil,
    private val contentStorageApi: DependencyProvider<ContentStorageApi>,
    private val loadErrorMessageProvider: LoadErrorMessageProvider,
    private val subscriptionManager: SubscriptionManager
) : AttachmentsLoadingManager {

    /**
     * Entries are created on the first publish, finish or observe for an id and are never removed.
     * A BehaviorSubject is used so a new observer gets the latest state at once.
     */
    private val states = ConcurrentHashMap<UUID, BehaviorSubject<AttachmentLoadingState>>()

    /**
     * Terminal state of each load. It is written before that load's subject completes.
     */
    private val finalStates = ConcurrentHashMap<UUID, AttachmentLoadingState>()

    private val observer = object : FileLoaderObserver {
        // Percent is clamped to 0..100, so a reported 120 becomes 100 and -5 becomes 0.
        override fun onProgress(loadId: UUID, percent: Int) =
            publish(loadId, AttachmentLoadingState.InProgress(percent.coerceIn(0, 100)))

        override fun onDone(loadId: UUID, diskUuid: UUID) =
            finish(loadId, AttachmentLoadingState.Done(diskUuid))

        override fun onError(loadId: UUID, errorCode: Int) =
            finish(loadId, AttachmentLoadingState.Failed(loadErrorMessageProvider.getMessage(errorCode)))
    }

    /**
     * The first use of startUpload, cancel or cancelAll runs this block. Because the observer is
     * attached before the loader is returned, the first upload already reports to it. The lazy
     * block runs once, so the user-change subscription is made once.
     */
    private val loader: FileLoaderApi by lazy {
        subscriptionManager.subscribe(USER_CHANGED_EVENT) { cancelAll() }
        fileLoader.get().also { it.setObserver(observer) }
    }

    /**
     * A null id from the loader is returned as is and publishes nothing. Otherwise the subject is
     * seeded with InProgress(0), so an observer starts from 0%.
     */
    override fun startUpload(uri: Uri, folderId: String?): UUID? =
        loader.upload(uri.toString(), folderId)?.also { publish(it, AttachmentLoadingState.InProgress(0)) }

    override fun cancel(loadId: UUID) {
        // Cancelled is emitted only when the loader's cancel returns true. Otherwise the load's
        // stream is left as it is.
        if (loader.cancel(loadId)) finish(loadId, AttachmentLoadingState.Cancelled)
    }

    override fun observe(loadId: UUID): Observable<AttachmentLoadingState> =
        subject(loadId).switchIfEmpty(Observable.defer {
            finalStates[loadId]?.let { Observable.just<AttachmentLoadingState>(it) }
                ?: Observable.empty<AttachmentLoadingState>()
        })

    override fun getLocalUri(diskUuid: UUID): Uri? =
        contentStorageApi.get().getLocalPath(diskUuid)?.let { fileUriUtil.getUriForInternalFile(File(it)) }

    private fun cancelAll() {
        // Goes through cancel, so each load the loader confirms gets Cancelled on its stream.
        loader.queuedLoads().keys.forEach(::cancel)
    }

    private fun subject(loadId: UUID) = states.getOrPut(loadId) { BehaviorSubject.create() }

    private fun publish(loadId: UUID, state: AttachmentLoadingState) = subject(loadId).onNext(state)

    /**
     * The final state is stored before the subject completes, so an observe arriving just after
     * completion still finds it. Once the subject has completed, RxJava ignores later onNext calls
     * on it, so late progress for that load is dropped.
     */
    private fun finish(loadId: UUID, state: AttachmentLoadingState) {
        finalStates[loadId] = state
        subject(loadId).run {
            onNext(state)
            onComplete()
        }
    }

    companion object {
        /** Событие платформы о смене пользователя. */
        const val USER_CHANGED_EVENT = "UserChanged"
    }
}
