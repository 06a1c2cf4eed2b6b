/*
 * Stand-in for the Disk mobile library's loader logger (a generated JNI type of a native library that is not part of
 * this project): it writes the loader's messages to the app log.
 */
package ru.gardetra.sbis.diskmobile.generated

import timber.log.Timber

/**
 * Журнал загрузчика файлов.
 */
class LoaderLogger {

    fun log(message: String) {
        Timber.tag("FileLoader").d(message)
    }
}
