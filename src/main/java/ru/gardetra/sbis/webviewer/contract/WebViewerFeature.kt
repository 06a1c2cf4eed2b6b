package ru.gardetra.sbis.webviewer.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича открытия веб-страницы во вьювере.
 */
interface WebViewerFeature : Feature {

    /**
     * Интент открытия страницы [url] с заголовком [title].
     */
    fun createWebViewerIntent(context: Context, url: String, title: String?): Intent
}
