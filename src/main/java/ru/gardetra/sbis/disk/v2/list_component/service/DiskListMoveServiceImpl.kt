/*
 * Gives the viewer a Parcelable factory that later builds the intent for DiskMoveActivity; it
 * carries the list parameters until a context and a file id are known.
 */
package ru.gardetra.sbis.disk.v2.list_component.service

import android.content.Context
import android.content.Intent
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.v2.ui.move.DiskMoveActivity

/**
 * Перемещение файлов Диска: экран выбора папки раздела списка.
 */
@Parcelize
internal object DiskListMoveServiceImpl : DiskListMoveService {

    /**
     * Only blObjectName of listParams reaches the move screen.
     */
    override fun createMoveScreenIntentFactory(listParams: DiskListParams): AttachmentMoveScreenIntentFactory =
        MoveScreenIntentFactory(listParams)

    /** Экран перемещения файла в папку раздела [listParams]. */
    @Parcelize
    private data class MoveScreenIntentFactory(private val listParams: DiskListParams) : AttachmentMoveScreenIntentFactory {

        // checkNotNull throws IllegalStateException for an attachment with no string id, so an id
        // must have a string form to be moved.
        override fun createIntent(context: Context, attachId: AttachmentId): Intent =
            DiskMoveActivity.createIntent(context, listParams.blObjectName, checkNotNull(attachId.stringId))
    }
}
