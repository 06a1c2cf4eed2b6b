/*
 * Turns display params into a new AttachmentFilter for the controller on each call. The entity
 * type decides which folder, cloud object and catalog ids are filled. The base category becomes
 * the folder flag, applied filters become typed additional parameters, and the sort settings
 * become a SortBy.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentCategory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.ParamType
import ru.gardetra.sbis.attachments.generated.SortBy
import ru.gardetra.sbis.attachments.generated.SortType

/**
 * Строит [AttachmentFilter] на основе параметров отображения вложений
 *
 * @return [AttachmentFilter] для запроса списка вложений у контроллера
 */
internal fun DefAttachmentListParams.toControllerFilter(): AttachmentFilter = AttachmentFilter().also {
    it.objectName = entity.blObjectName
    it.hidden = false
    // With no base filter or no category, folder stays null. FOLDER gives true and FILE gives
    // false.
    it.folder = baseFilterParams?.category?.let { category ->
        when (category) {
            AttachmentCategory.FOLDER -> true
            AttachmentCategory.FILE -> false
        }
    }
    // Only a LocalFolder falls back to its own id when it has no folder id. Cloud entities without
    // a folder leave folderId null.
    it.folderId = when (val entity = entity) {
        is DefAttachmentListEntity.CloudObject,
        is DefAttachmentListEntity.CloudFolder -> entity.folder?.id?.id
        is DefAttachmentListEntity.LocalFolder -> entity.folder?.id?.id ?: entity.id
    }
    when (val entity = entity) {
        is DefAttachmentListEntity.CloudFolder -> {
            // A CloudFolder sets cloudFolderId only when no folderId was found. For example, with
            // folder = null and id 42, folderId stays null and cloudFolderId becomes "42".
            if (it.folderId == null) {
                it.cloudFolderId = entity.id.toString()
            }
        }
        is DefAttachmentListEntity.CloudObject -> {
            it.cloudObjectId = entity.cloudObjectId
            it.catalogIds = arrayListOf(entity.catalogId)
        }
        is DefAttachmentListEntity.LocalFolder -> {
            it.cloudObjectId = entity.cloudObjectId
            // For a LocalFolder, catalogIds is set only when catalogId is non-null. Otherwise it
            // keeps the AttachmentFilter default.
            entity.catalogId?.also { catalogId ->
                it.catalogIds = arrayListOf(catalogId)
            }
        }
    }
    // When there are no applied filters, addEmployeeAttachments and additionalParameters keep
    // their defaults.
    appliedFilterParams?.also { appliedParams ->
        it.addEmployeeAttachments = appliedParams.addEmployeeAttachments
        it.additionalParameters = ArrayList<AdditionalParameter>().apply {
            // Each entry becomes an AdditionalParameter holding value.toString(). Values other
            // than Int, String or Boolean are skipped without error, so the list can end up empty.
            appliedParams.params.forEach { (param, value) ->
                val paramType = when (value) {
                    is AppliedFilterParam.Int -> ParamType.INT32
                    is AppliedFilterParam.String -> ParamType.STRING
                    is AppliedFilterParam.Boolean -> ParamType.BOOL
                    else -> null
                }
                if (paramType != null) {
                    add(AdditionalParameter(param, value.toString(), paramType))
                }
            }
        }
    }
    // sortBy is always set. A null sort type leaves its type null. Modify date sorts descending,
    // and name sorts ascending.
    it.sortBy = SortBy().also { sortBy ->
        sortBy.type = sortParams.type?.let { sortType ->
            when (sortType) {
                AttachmentListSortType.BY_MODIFY_DATE -> SortType.BY_MODIFY_DATE_DESC
                AttachmentListSortType.BY_NAME -> SortType.BY_FILE_NAME_ASC
            }
        }
        sortBy.orderByUploading = sortParams.uploadingFilesFirst
        // foldersFirst is ignored when only folders are requested. For example, foldersFirst =
        // true with category FOLDER gives false, while category FILE or no category gives true.
        sortBy.orderByFolder = sortParams.foldersFirst && baseFilterParams?.category != AttachmentCategory.FOLDER
    }
}
