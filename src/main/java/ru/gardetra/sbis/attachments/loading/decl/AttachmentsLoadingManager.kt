package ru.gardetra.sbis.attachments.loading.decl

import android.net.Uri
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Загрузка вложений на Диск.
 */
interface AttachmentsLoadingManager : Feature {

    /** Начать загрузку файла [uri] в папку [folderId]; null - файл не прочитать. */
    fun startUpload(uri: Uri, folderId: String? = null): UUID?

    /** Отменить загрузку [loadId]. */
    fun cancel(loadId: UUID)

    /** Состояния загрузки [loadId], начиная с текущего. */
    fun observe(loadId: UUID): Observable<AttachmentLoadingState>

    /** Ссылка на локальную копию файла Диска [diskUuid]; null - копии нет. */
    fun getLocalUri(diskUuid: UUID): Uri?
}
