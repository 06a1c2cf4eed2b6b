// Stand-in for the platform controller library's StatisticData record (native, outside this project).
package ru.gardetra.sbis.platform.generated

import java.util.Date

/** Строка статистики действий пользователя. */
class StatisticData(
    var dateTime: Date? = null,
    var action: String? = null,
    var context: String? = null,
    var functional: String? = null,
    var account: Long? = null,
    var user: Long? = null,
    var duration: Long? = null
)
