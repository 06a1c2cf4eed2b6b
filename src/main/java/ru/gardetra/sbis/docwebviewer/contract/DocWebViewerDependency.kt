package ru.gardetra.sbis.docwebviewer.contract

import android.content.Context

/**
 * Зависимости модуля просмотра документов.
 */
interface DocWebViewerDependency {

    /** Контекст приложения. */
    val context: Context
}
