/*
 * Stand-in for the native attachments controller's attachment record (a generated JNI type of a native library that
 * is not part of this project): one file or folder of an object's attachments or of a Disk section.
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Вложение: файл или папка.
 *
 * @property folderId папка, в которой лежит вложение; null - корень объекта
 * @property modifiedAt время изменения, мс
 * @property actions имена действий, доступных над вложением
 * @property params дополнительные параметры, по которым фильтруют список
 * @property openedAt когда вложение последний раз открывали, мс; null - не открывали
 */
data class Attachment(
    var id: String,
    var objectName: String,
    var folderId: String?,
    var name: String,
    var extension: String = "",
    var isFolder: Boolean = false,
    var modifiedAt: Long = System.currentTimeMillis(),
    var previewUrl: String? = null,
    var actions: ArrayList<String> = ArrayList(),
    var cloudObjectId: String? = null,
    var catalogId: String? = null,
    var isHidden: Boolean = false,
    var isEmployeeAttachment: Boolean = false,
    var isUploading: Boolean = false,
    var params: HashMap<String, String> = HashMap(),
    var openedAt: Long? = null
)
