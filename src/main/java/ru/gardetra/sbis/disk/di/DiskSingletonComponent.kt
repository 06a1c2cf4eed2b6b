package ru.gardetra.sbis.disk.di

import android.content.Context
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider
import ru.gardetra.sbis.disk.v2.list_component.crud3.AttachmentModelMapperFactory

/**
 * Синглтон-зависимости модуля Диска.
 *
 * @param context контекст приложения
 */
class DiskSingletonComponent(context: Context) {

    /** Ссылки на файлы приложения. */
    val fileUriUtil: FileUriUtil = FileUriUtil(context)

    /** Преобразования элементов коллекций Диска во вложения. */
    val attachmentModelMapperFactory: AttachmentModelMapperFactory = AttachmentModelMapperFactory()

    /** Коллекции файлов Диска по папкам. */
    val collectionProvider: DiskFilesCollectionProvider = DiskFilesCollectionProvider()
}
