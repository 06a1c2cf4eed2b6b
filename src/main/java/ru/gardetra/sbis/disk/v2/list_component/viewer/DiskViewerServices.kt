package ru.gardetra.sbis.disk.v2.list_component.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.generated.AttachmentController
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.generated.PaginationOfAnchorVariant
import ru.gardetra.sbis.disk.v2.list_component.params.DiskListParams
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionFactory

/**
 * Права на файлы Диска: действие доступно, пока контроллер вложений даёт его над файлом.
 */
@Parcelize
internal object DiskAllowedActionResolver : AllowedActionResolver {

    override fun isAllowed(attachId: AttachmentId, action: AttachmentActionType): Boolean =
        attachId.stringId?.let(AttachmentController.instance()::get)?.actions?.contains(action.name) == true
}

/**
 * События вьювера файлов Диска: открытый файл отмечается у контроллера вложений.
 */
@Parcelize
internal object DiskViewerEventHandlerImpl : DiskViewerEventHandler {

    override fun onAttachmentOpened(attachId: AttachmentId) {
        attachId.stringId?.let(AttachmentController.instance()::markOpened)
    }
}

/**
 * Коллекция слайдера по папке списка [listParams], начиная с файла [anchorId]: файл и следующий, остальные
 * догружаются по мере листания.
 */
@Parcelize
internal class DiskViewerCollectionFactory(
    private val viewerArgsMapper: DiskViewerArgsMapper,
    private val listParams: DiskListParams,
    private val anchorId: String?
) : ViewerSliderCollectionFactory {

    override fun create(): ViewerSliderCollection = DiskViewerSliderCollection(
        lazy { DiskPlugin.diComponent.collectionProvider },
        viewerArgsMapper,
        listParams,
        PaginationOfAnchorVariant(anchorId, PAGE_SIZE)
    )

    private companion object {
        const val PAGE_SIZE = 2L
    }
}
