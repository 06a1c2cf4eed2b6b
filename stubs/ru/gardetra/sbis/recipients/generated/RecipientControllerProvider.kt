/*
 * Stand-in for the native recipients controller's controller provider (a generated JNI type of a native library that is not
 * part of this project): [instance] answers from the recipients that the platform (or a test) puts in it, kept in memory.
 */
package ru.gardetra.sbis.recipients.generated

/**
 * Источник получателей (в приложении - нативный контроллер).
 */
interface RecipientControllerProvider {

    /** Получатели по фильтру [filter]: строка поиска и папка. */
    fun getRecipients(filter: RecipientFilter): List<RecipientViewModel>

    /** Получатель по идентификатору [id]; null - не найден. */
    fun getRecipient(id: RecipientId): RecipientViewModel?

    companion object {

        private val folders = LinkedHashMap<RecipientId?, List<RecipientViewModel>>()

        private val controller = object : RecipientControllerProvider {
            override fun getRecipients(filter: RecipientFilter): List<RecipientViewModel> = synchronized(folders) {
                folders[filter.folderId].orEmpty().filter { it.name.contains(filter.searchString, ignoreCase = true) }
            }

            override fun getRecipient(id: RecipientId): RecipientViewModel? = synchronized(folders) {
                folders.values.asSequence().flatten().find { it.id == id }
            }
        }

        /** Контроллер получателей платформы. */
        @JvmStatic
        fun instance(): RecipientControllerProvider = controller

        /** Получатели [recipients] папки [folderId] (null - корень), как их отдаёт платформа. */
        @JvmStatic
        fun putRecipients(folderId: RecipientId?, recipients: List<RecipientViewModel>) = synchronized(folders) {
            folders[folderId] = recipients
        }

        /** Забыть всех получателей. */
        @JvmStatic
        fun reset() = synchronized(folders) { folders.clear() }
    }
}
