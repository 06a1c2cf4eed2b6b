/*
 * Stand-in for the native attachments controller (a generated JNI service of a native library that is not part of
 * this project; the real one asks the server): it keeps the attachments of this run in memory and answers a list for
 * a filter the way the controller filters and sorts it. Tests put attachments in and call reset().
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Контроллер вложений.
 */
class AttachmentController private constructor() {

    private val attachments = CopyOnWriteArrayList<Attachment>()

    /** Положить вложение [attachment]; вложение с тем же идентификатором заменяется. */
    fun add(attachment: Attachment) {
        attachments.removeAll { it.id == attachment.id }
        attachments.add(attachment)
    }

    /** Вложение [id]; null - такого нет. */
    fun get(id: String): Attachment? = attachments.find { it.id == id }

    /** Корневая папка объекта [objectName] (раздела Диска); создаётся при первом запросе. */
    @Synchronized
    fun getRootFolderId(objectName: String): String =
        attachments.find { it.objectName == objectName && it.isFolder && it.folderId == null }?.id
            ?: UUID.randomUUID().toString().also { add(Attachment(it, objectName, null, objectName, isFolder = true)) }

    /** Вложения по фильтру [filter], в порядке его сортировки. */
    fun list(filter: AttachmentFilter): ArrayList<Attachment> {
        val parentId = filter.folderId ?: filter.cloudFolderId
        val found = attachments.filter { item ->
            (filter.objectName == null || item.objectName == filter.objectName) &&
                item.folderId == parentId &&
                (filter.hidden != false || !item.isHidden) &&
                (filter.folder == null || item.isFolder == filter.folder) &&
                (filter.cloudObjectId == null || item.cloudObjectId == filter.cloudObjectId) &&
                (filter.catalogIds == null || item.catalogId in filter.catalogIds.orEmpty()) &&
                (filter.addEmployeeAttachments || !item.isEmployeeAttachment) &&
                filter.additionalParameters.all { item.params[it.name] == it.value }
        }
        val sortBy = filter.sortBy ?: return ArrayList(found)
        val byType: Comparator<Attachment> = when (sortBy.type) {
            SortType.BY_FILE_NAME_ASC -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            SortType.BY_MODIFY_DATE_DESC -> compareByDescending { it.modifiedAt }
            null -> Comparator { _, _ -> 0 }
        }
        return ArrayList(
            found.sortedWith(
                compareBy<Attachment> { sortBy.orderByUploading && !it.isUploading }
                    .thenBy { sortBy.orderByFolder && !it.isFolder }
                    .then(byType)
            )
        )
    }

    /** Удалить вложение [id] с вложенными в него; false - такого нет. */
    fun delete(id: String): Boolean {
        attachments.filter { it.folderId == id }.forEach { delete(it.id) }
        return attachments.removeAll { it.id == id }
    }

    /** Переместить вложение [id] в папку [folderId]; false - такого нет. */
    fun move(id: String, folderId: String): Boolean {
        val item = get(id) ?: return false
        item.folderId = folderId
        item.modifiedAt = System.currentTimeMillis()
        return true
    }

    /** Отметить, что вложение [id] открыли; false - такого нет. */
    fun markOpened(id: String): Boolean {
        val item = get(id) ?: return false
        item.openedAt = System.currentTimeMillis()
        return true
    }

    /** Забыть все вложения. */
    fun reset() {
        attachments.clear()
    }

    companion object {
        private val INSTANCE = AttachmentController()

        /** Контроллер (один на процесс). */
        @JvmStatic
        fun instance(): AttachmentController = INSTANCE
    }
}
