package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Стандартный компонент списка вложений с параметрами [DefAttachmentListParams].
 */
interface DefAttachmentListComponent : AttachmentListComponent<AttachmentModel, DefAttachmentListParams> {

    /** Задать применённые параметры фильтра. */
    fun setAppliedFilterParams(appliedFilterParams: AppliedFilterParams)

    /** Задать сортировку. */
    fun setSortParams(sortParams: AttachmentListSortParams)

    /** Задать сущность, сортировку и базовый фильтр. */
    fun setParams(
        entityParams: DefAttachmentListEntity,
        sortParams: AttachmentListSortParams,
        baseFilterParams: BaseFilterParams
    )
}
