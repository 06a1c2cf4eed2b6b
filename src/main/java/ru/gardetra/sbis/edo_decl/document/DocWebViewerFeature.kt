package ru.gardetra.sbis.edo_decl.document

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича просмотра документа в веб-вьювере.
 */
interface DocWebViewerFeature : Feature {

    /**
     * Интент просмотра документа по адресу [url] с заголовком [title].
     */
    fun createDocWebViewerIntent(context: Context, url: String, title: String?): Intent
}
