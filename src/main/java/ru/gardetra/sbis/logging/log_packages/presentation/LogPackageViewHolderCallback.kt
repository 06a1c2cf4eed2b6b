/*
 * Row action for a log package: a delete click goes to the package interactor, whose change stream
 * refreshes the list when the file is actually removed.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import java.io.File
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor

/**
 * Действия ячейки пакета журналов.
 */
class LogPackageViewHolderCallback(private val interactor: LogPackageInteractor) {

    /** Удалить пакет ячейки. */
    fun onDeleteClick(file: File) {
        interactor.delete(file)
    }
}
