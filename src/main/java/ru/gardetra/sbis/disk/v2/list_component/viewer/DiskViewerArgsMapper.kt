/*
 * Builds the viewer arguments for one attachment of the disk list. map reads the file identity,
 * title and preview from the model, and takes the business object name from listParams. It also
 * hands the viewer the shared resolver, the delete service and the event handler, plus a
 * move-screen intent factory built from listParams. Disk-only data (actions and search parameters)
 * is filled in only for a DiskAttachmentModel. @Parcelize makes the mapper itself parcelable from
 * its six constructor properties.
 */
package ru.gardetra.sbis.disk.v2.list_component.viewer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.v2.viewer.ViewerArgsMapper
import ru.gardetra.sbis.attachments.decl.viewer.DiskAttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.thumbnailPreviewUri
import ru.gardetra.sbis.attachments.models.v2.base.toOldId
import ru.gardetra.sbis.disk.v2.list_component.details.toDetailsActions
import ru.gardetra.sbis.disk.v2.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.v2.list_component.service.DiskListDeleteService
import ru.gardetra.sbis.disk.v2.list_component.service.DiskListMoveService
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Конвертер аттачей диска [DiskAttachmentModel] во [ViewerArgs] для вьювера аттачей.
 *
 * Помимо данных о файле передаёт во вьювер зависимости для удаления, перемещения файла и обработки событий вьювера.
 * Сам вьювер работает только с интерфейсом [ViewerArgsMapper].
 */
@Parcelize
class DiskViewerArgsMapper(
    private val allowedActionResolver: AllowedActionResolver,
    private val moveService: DiskListMoveService,
    private val deleteService: DiskListDeleteService,
    private val listParams: DiskListParams,
    private val viewerEventHandler: DiskViewerEventHandler,
    private val componentKey: String
) : ViewerArgsMapper, Parcelable {
    /** @SelfDocumented */
    override fun map(model: AttachmentModel): ViewerArgs {
        // The safe cast gives null for any other model. Then actions become an empty list through
        // orEmpty, and the search order and section id stay null, while the common fields still
        // come from the base model.
        val diskAttachmentModel = model as? DiskAttachmentModel
        // Each call asks moveService for a new intent factory. It also maps the actions with
        // componentKey, so repeated calls return distinct argument objects.
        return DiskAttachmentViewerArgs(
            regularAttachmentParams = RegularAttachmentParams(
                blObjectName = listParams.blObjectName,
                attachId = model.id.toOldId()
            ),
            title = model.fullTitle(),
            allowedActionResolver = allowedActionResolver, //dependency
            previewUrl = model.thumbnailPreviewUri(),
            attachmentActions = diskAttachmentModel?.actions?.toDetailsActions(componentKey).orEmpty(),
            moveScreenIntentFactory = moveService.createMoveScreenIntentFactory(listParams), //dependency
            deleteService = deleteService, //dependency
            viewerEventHandler = viewerEventHandler,
            searchOrderParam = diskAttachmentModel?.searchParams?.order,
            searchSectionId = diskAttachmentModel?.searchParams?.sectionId
        )
    }
}
