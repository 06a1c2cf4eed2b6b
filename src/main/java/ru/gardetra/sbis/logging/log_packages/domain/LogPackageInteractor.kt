package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Observable
import java.io.File

/**
 * Работа с пакетами журналов.
 */
class LogPackageInteractor(private val service: LogPackageService) {

    /** Пакеты сейчас и после каждого изменения. */
    fun observePackages(): Observable<List<File>> = service.observePackages()

    /** Удалить пакет. */
    fun delete(file: File): Boolean = service.deletePackage(file)
}
