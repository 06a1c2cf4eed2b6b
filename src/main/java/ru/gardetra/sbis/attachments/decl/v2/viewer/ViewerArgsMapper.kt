package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Преобразует модель вложения в аргументы вьювера.
 */
interface ViewerArgsMapper {

    /** Аргументы вьювера для [model]. */
    fun map(model: AttachmentModel): ViewerArgs
}
