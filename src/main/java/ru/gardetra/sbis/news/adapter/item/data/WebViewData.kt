package ru.gardetra.sbis.news.adapter.item.data

/**
 * Ссылка, которая открывается во встроенном браузере.
 *
 * @property url адрес
 * @property title заголовок страницы
 */
data class WebViewData(
    val url: String,
    val title: String? = null
)
