package ru.obnera.declaration.feature.webview.ui

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Поставщик панели с веб-страницей.
 */
interface WebViewFragmentProvider {

    /**
     * Создатель панели со страницей [url].
     *
     * @param isFullScreen панель на весь экран
     * @param isAppEventsHandlingEnabled страница может передавать события приложению
     */
    fun getWebViewContentCreator(
        url: String,
        isFullScreen: Boolean = false,
        isAppEventsHandlingEnabled: Boolean = false
    ): ContentCreatorParcelable
}
