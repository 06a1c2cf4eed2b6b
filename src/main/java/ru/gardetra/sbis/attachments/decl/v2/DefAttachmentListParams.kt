package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams

/**
 * Параметры стандартного списка вложений.
 *
 * @property entity чьи вложения показываются
 * @property sortParams сортировка
 * @property baseFilterParams базовый фильтр
 * @property appliedFilterParams применённый пользователем фильтр
 */
@Parcelize
data class DefAttachmentListParams(
    val entity: DefAttachmentListEntity,
    val sortParams: AttachmentListSortParams = AttachmentListSortParams(),
    val baseFilterParams: BaseFilterParams? = null,
    val appliedFilterParams: AppliedFilterParams? = null
) : Parcelable {

    companion object {
        /** Заглушка параметров до их установки. */
        val STUB = DefAttachmentListParams(
            entity = DefAttachmentListEntity.LocalFolder(blObjectName = "", id = "", cloudObjectId = null)
        )
    }
}
