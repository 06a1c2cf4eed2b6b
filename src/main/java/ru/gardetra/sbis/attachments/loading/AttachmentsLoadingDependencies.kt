package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости модуля загрузки вложений.
 */
interface AttachmentsLoadingDependencies {

    /** Внешнее хранилище для скачанных файлов. */
    fun getExternalStorage(): SbisExternalStorage
}
