/*
 * Stand-in for the Disk mobile library's file loader (a generated JNI type of a native library that is not part of
 * this project; the real one sends the bytes to the Disk server). It reads the file through the app's resolver, keeps
 * the upload queued and reports what the server side (a test) reports back through onServer* calls.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Загрузчик файлов на Диск.
 */
class FileLoaderApi(private val resolver: UriToStreamResolver) {

    /** Загрузки в очереди: идентификатор загрузки - размер файла в байтах. */
    private val queued = ConcurrentHashMap<UUID, Long>()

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
        return UUID.randomUUID().also { queued[it] = size }
    }

    fun cancel(loadId: UUID): Boolean = queued.remove(loadId) != null

    /** Загрузки в очереди. */
    fun queuedLoads(): Map<UUID, Long> = HashMap(queued)

    fun onServerProgress(loadId: UUID, percent: Int) {
        if (queued.containsKey(loadId)) observer?.onProgress(loadId, percent)
    }

    fun onServerDone(loadId: UUID, diskUuid: UUID) {
        if (queued.remove(loadId) != null) observer?.onDone(loadId, diskUuid)
    }

    fun onServerError(loadId: UUID, errorCode: Int) {
        if (queued.remove(loadId) != null) observer?.onError(loadId, errorCode)
    }

    private companion object {
        const val BUFFER_SIZE = 8192
    }
}
