package ru.gardetra.sbis.app_file_browser.feature

import androidx.fragment.app.FragmentActivity
import java.io.File
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Просмотр файлов приложения.
 */
fun interface AppFileBrowserFeature : Feature {

    /** Открыть файл [file] для просмотра. */
    fun openFile(activity: FragmentActivity, file: File)
}
