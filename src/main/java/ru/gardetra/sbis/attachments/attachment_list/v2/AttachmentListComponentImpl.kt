/*
 * Loads the attachment list for the current parameters. Setting params turns them into a
 * controller filter with toFilter and starts a refresh. Each refresh queries the attachment
 * controller on the IO scheduler, maps each result to an AttachmentFile and pushes the list into
 * the BehaviorSubject that backs items.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFile
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModelId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import timber.log.Timber

/**
 * Базовый компонент списка вложений: по параметрам строит фильтр и запрашивает по нему список у контроллера вложений.
 *
 * @param toFilter преобразование параметров в фильтр контроллера
 */
internal class AttachmentListComponentImpl<P>(
    private val toFilter: (P) -> AttachmentFilter
) : AttachmentListComponent<AttachmentModel, P> {

    /** Фильтр для текущих параметров; null, пока параметры не заданы. */
    var filter: AttachmentFilter? = null
        private set

    /**
     * A BehaviorSubject replays the latest list to each new subscriber.
     */
    private val itemsSubject = BehaviorSubject.create<List<AttachmentModel>>()
    private var loading: Disposable? = null

    override val items: Observable<List<AttachmentModel>> = itemsSubject

    override var params: P? = null
        set(value) {
            field = value
            // Null params leave filter null, so the refresh below does nothing and items keep
            // showing the last list.
            filter = value?.let(toFilter)
            refresh()
        }

    override fun refresh() {
        val filter = filter ?: return
        // Disposing the previous load stops a slower result for older params from arriving after a
        // newer one.
        loading?.dispose()
        // There is no observeOn, so lists arrive on an IO thread. Errors are only logged, and the
        // subject stays open for later refreshes.
        loading = Single.fromCallable { AttachmentController.instance().list(filter).map(::toModel) }
            .subscribeOn(Schedulers.io())
            .subscribe(itemsSubject::onNext, Timber::e)
    }

    /**
     * With no preview URL the state carries a null map; otherwise the map has one entry keyed by
     * PREVIEW_SIZE.
     */
    private fun toModel(attachment: Attachment): AttachmentModel = AttachmentFile(
        id = AttachmentModelId(attachment.id, cloudDiskId = UUIDUtils.fromString(attachment.id)),
        type = if (attachment.isFolder) FileUtil.FileType.FOLDER else FileUtil.getFileType(attachment.extension),
        title = attachment.name,
        extension = attachment.extension,
        state = AttachmentState.Default(attachment.previewUrl?.let { mapOf(PREVIEW_SIZE to it) })
    )

    private companion object {
        const val PREVIEW_SIZE = 200
    }
}
