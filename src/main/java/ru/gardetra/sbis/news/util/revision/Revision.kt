package ru.gardetra.sbis.news.util.revision

/**
 * Ревизия черновика опроса: номер и экран, который её создал.
 */
data class Revision(
    val id: Long,
    val source: ModifySource
) {
    /** Экран, изменивший черновик. */
    enum class ModifySource {
        NEWS_LIST,
        NEWS_CARD
    }
}
