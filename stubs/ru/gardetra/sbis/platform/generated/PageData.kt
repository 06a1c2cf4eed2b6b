// Stand-in for the platform controller library's PageData record (native, outside this project).
package ru.gardetra.sbis.platform.generated

/** Строка статистики страницы. */
class PageData(
    var logEvent: String? = null,
    var page: String? = null,
    var timeToRender: Int? = null
)
