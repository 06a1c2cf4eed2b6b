package ru.gardetra.sbis.webviewer.contract

import android.content.Context

/**
 * Зависимости модуля веб-вьювера.
 */
interface WebViewerDependency {

    /** Контекст приложения. */
    val context: Context
}
