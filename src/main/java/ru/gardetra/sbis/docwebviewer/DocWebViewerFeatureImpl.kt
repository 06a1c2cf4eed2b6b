/*
 * Builds an ACTION_VIEW intent for the parsed document address and attaches the optional title as
 * EXTRA_TITLE, so any activity that handles that address can open the document.
 */
package ru.gardetra.sbis.docwebviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Реализация [DocWebViewerFeature]: документ открывается просмотрщиком по его адресу.
 */
internal class DocWebViewerFeatureImpl : DocWebViewerFeature {

    override fun createDocWebViewerIntent(context: Context, url: String, title: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Intent.EXTRA_TITLE, title)
}
