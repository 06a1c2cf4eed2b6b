package ru.gardetra.sbis.common.generated

/**
 * Параметры постраничного запроса: номер страницы и её размер.
 */
class PagedQuery(
    var page: Int = 0,
    var pageSize: Int = 0,
    var hasMore: Boolean = false
) {
    override fun toString(): String = "PagedQuery{page=$page,pageSize=$pageSize,hasMore=$hasMore}"
}
