/*
 * Builds an implicit ACTION_VIEW intent for the page URL, carrying the title as EXTRA_TITLE; the
 * system picks the app that opens it.
 */
package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Реализация [WebViewerFeature]: страница открывается по её адресу.
 */
internal class WebViewerFeatureImpl : WebViewerFeature {

    override fun createWebViewerIntent(context: Context, url: String, title: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Intent.EXTRA_TITLE, title)
}
