/*
 * Stand-in for the native attachments controller's filter record (a generated JNI type of a native library that is
 * not part of this project): the app fills it to ask the controller for an attachment list.
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Фильтр списка вложений для контроллера.
 */
class AttachmentFilter {
    var objectName: String? = null
    var hidden: Boolean? = null
    var folder: Boolean? = null
    var folderId: String? = null
    var cloudFolderId: String? = null
    var cloudObjectId: String? = null
    var catalogIds: ArrayList<String>? = null
    var addEmployeeAttachments: Boolean = false
    var additionalParameters: ArrayList<AdditionalParameter> = ArrayList()
    var sortBy: SortBy? = null
}
