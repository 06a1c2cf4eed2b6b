package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.fragment.app.Fragment
import java.io.File
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature

/**
 * Навигация экрана пакетов журналов.
 */
class LogPackageRouter(
    private val fragment: Fragment,
    private val fileBrowser: AppFileBrowserFeature
) {

    /** Открыть пакет для просмотра. */
    fun openPackage(file: File) = fileBrowser.openFile(fragment.requireActivity(), file)
}
