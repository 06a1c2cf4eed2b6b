package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Пакеты журналов: файлы в каталоге [directory] (по умолчанию - во временном каталоге приложения).
 * Изменения видны всем экземплярам сервиса процесса.
 */
class LogPackageService(
    private val directory: File = File(System.getProperty("java.io.tmpdir"), "log_packages")
) {

    /** Пакеты, новые первыми. */
    fun getPackages(): List<File> =
        directory.listFiles { file -> file.isFile }.orEmpty().sortedByDescending { it.name }

    /** Пакеты сейчас и после каждого изменения. */
    fun observePackages(): Observable<List<File>> = changes.startWith(Unit).map { getPackages() }

    /** Собрать пакет: комментарий [comment], под ним строки журнала [lines]. */
    fun createPackage(comment: String, lines: List<String>): File {
        directory.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(Date())
        val file = File(directory, "log_$stamp.txt")
        file.writeText((listOf(comment) + lines).joinToString("\n"))
        changes.onNext(Unit)
        return file
    }

    /** Удалить пакет. */
    fun deletePackage(file: File): Boolean =
        (file.parentFile == directory && file.delete()).also { if (it) changes.onNext(Unit) }

    private companion object {
        val changes: PublishSubject<Unit> = PublishSubject.create()
    }
}
