package ru.gardetra.sbis.attachments.attachment_list.v2

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Базовый компонент списка вложений: хранит параметры и строит по ним фильтр контроллера.
 *
 * @param toFilter преобразование параметров в фильтр контроллера
 */
internal class AttachmentListComponentImpl<P>(
    private val toFilter: (P) -> AttachmentFilter
) : AttachmentListComponent<AttachmentModel, P> {

    /** Фильтр для текущих параметров; null, пока параметры не заданы. */
    var filter: AttachmentFilter? = null
        private set

    override var params: P? = null
        set(value) {
            field = value
            filter = value?.let(toFilter)
        }
}
