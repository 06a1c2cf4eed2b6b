package ru.gardetra.sbis.news.adapter.item.data

/**
 * Кнопка новости, открывающая ссылку.
 *
 * @property caption подпись кнопки
 * @property webViewData ссылка
 */
data class WebViewButtonData(
    val caption: String,
    val webViewData: WebViewData
)
