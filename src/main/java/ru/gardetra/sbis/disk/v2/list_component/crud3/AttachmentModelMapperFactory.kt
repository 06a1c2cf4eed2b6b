/*
 * Supplies the mapping function that turns a Disk collection file item into a DiskAttachmentModel.
 * It copies the name and extension, derives the file type from the extension, and keeps only
 * actions whose names match an AttachmentActionType constant. The cloud id string is parsed with
 * UUID.fromString, so a malformed one throws IllegalArgumentException.
 */
package ru.gardetra.sbis.disk.v2.list_component.crud3

import java.util.UUID
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModelId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.generated.DiskViewModel
import ru.gardetra.sbis.disk.v2.list_component.model.DiskAttachmentModel
import ru.gardetra.sbis.disk.v2.list_component.model.DiskSearchParams

/**
 * Фабрика преобразований элементов коллекции Диска в модели вложений.
 */
class AttachmentModelMapperFactory {

    /**
     * Преобразование файла коллекции в [DiskAttachmentModel].
     */
    fun createNewAttachmentModelFromVMMapper(): (DiskViewModel) -> Any = { vm ->
        DiskAttachmentModel(
            id = AttachmentModelId(id = vm.id, cloudDiskId = vm.cloudUuid?.let(UUID::fromString)),
            type = FileUtil.getFileType(vm.extension),
            title = vm.name,
            extension = vm.extension,
            state = AttachmentState.Default(vm.previewUrl?.let { mapOf(PREVIEW_SIZE to it) }),
            actions = vm.actions.mapNotNull { name ->
                AttachmentActionType.values().find { it.name == name }
            },
            searchParams = vm.searchOrder?.let { DiskSearchParams(it, vm.searchSectionId) }
        )
    }

    private companion object {
        /**
         * Sole key of the preview map; when previewUrl is null the state carries null instead of a
         * map.
         */
        const val PREVIEW_SIZE = 200
    }
}
