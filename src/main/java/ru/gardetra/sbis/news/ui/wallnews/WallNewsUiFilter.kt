/*
 * Builds the wall request filter for one owner from the current search text, trimming it and
 * sending null when it is empty or only whitespace, together with the page offset and size.
 */
package ru.gardetra.sbis.news.ui.wallnews

import java.util.UUID
import ru.gardetra.sbis.mvp.search.SearchableUiFilter
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt

/**
 * Фильтр стены новостей владельца [ownerId] на экране.
 */
class WallNewsUiFilter(private val ownerId: UUID?) : SearchableUiFilter<WallFilterExt> {

    override var searchString: String? = null

    override fun createFilter(offset: Int, pageSize: Int): WallFilterExt =
        WallFilterExt(ownerId, searchString?.trim()?.ifEmpty { null }, offset, pageSize)
}
