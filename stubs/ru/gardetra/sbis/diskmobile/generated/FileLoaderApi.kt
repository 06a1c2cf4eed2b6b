/*
 * Stand-in for the Disk mobile library's file loader (a generated JNI type of a native library that is not part of
 * this project; the real one sends the bytes to the Disk server). It reads the file through the app's resolver, keeps
 * the upload queued and reports what the server side (a test) reports back through onServer* calls; a file done
 * lies in its folder on the Disk (the attachments controller stand-in).
 */
package ru.gardetra.sbis.diskmobile.generated

import android.net.Uri
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentController

/**
 * Загрузчик файлов на Диск.
 */
class FileLoaderApi(private val resolver: UriToStreamResolver) {

    /** Загрузки в очереди по идентификатору загрузки. */
    private val queued = ConcurrentHashMap<UUID, Load>()

    @Volatile
    private var observer: FileLoaderObserver? = null

    fun setObserver(observer: FileLoaderObserver?) {
        this.observer = observer
    }

    /**
     * Поставить в очередь загрузку файла [uri] в папку [folderId]; null - файл не прочитать.
     */
    fun upload(uri: String, folderId: String?): UUID? {
        val size = resolver.open(uri)?.use { stream ->
            val buffer = ByteArray(BUFFER_SIZE)
            var total = 0L
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                total += read
            }
            total
        } ?: return null
        return UUID.randomUUID().also { queued[it] = Load(size, folderId, Uri.parse(uri).lastPathSegment.orEmpty()) }
    }

    fun cancel(loadId: UUID): Boolean = queued.remove(loadId) != null

    /** Загрузки в очереди: идентификатор загрузки - размер файла в байтах. */
    fun queuedLoads(): Map<UUID, Long> = queued.mapValues { it.value.size }

    fun onServerProgress(loadId: UUID, percent: Int) {
        if (queued.containsKey(loadId)) observer?.onProgress(loadId, percent)
    }

    fun onServerDone(loadId: UUID, diskUuid: UUID) {
        val load = queued.remove(loadId) ?: return
        val folder = load.folderId?.let(AttachmentController.instance()::get)
        if (folder != null) {
            val extension = load.name.substringAfterLast('.', "")
            AttachmentController.instance().add(
                Attachment(diskUuid.toString(), folder.objectName, folder.id, load.name.removeSuffix(".$extension"), extension)
            )
        }
        observer?.onDone(loadId, diskUuid)
    }

    fun onServerError(loadId: UUID, errorCode: Int) {
        if (queued.remove(loadId) != null) observer?.onError(loadId, errorCode)
    }

    private class Load(val size: Long, val folderId: String?, val name: String)

    private companion object {
        const val BUFFER_SIZE = 8192
    }
}
