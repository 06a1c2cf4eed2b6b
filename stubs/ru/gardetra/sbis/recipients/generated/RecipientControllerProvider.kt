/*
 * Stand-in for the native recipients controller's controller provider (a generated JNI type of a native library that is not
 * part of this project).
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
}
