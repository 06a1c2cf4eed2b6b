package ru.gardetra.sbis.info_decl.news.ui.config

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Заглушка пустой ленты, которую задаёт приложение.
 */
fun interface NewsEmptyViewParamsFactory {

    /** Содержимое заглушки пустой ленты, null - стандартная заглушка. */
    fun createEmptyViewContent(context: Context): StubViewContent?
}
