package ru.gardetra.sbis.socnet.generated

/**
 * Фильтр списка ленты новостей.
 *
 * @property searchString строка поиска, null — без поиска
 * @property filterName выбранная лента, null — все новости
 * @property offset позиция первой новости порции
 * @property pageSize размер порции
 */
data class FeedListFilter(
    var searchString: String? = null,
    var filterName: String? = null,
    var offset: Int = 0,
    var pageSize: Int = 0
)
