package ru.gardetra.showcase.appcommon.helper.purchaseperiod

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import java.util.Date

/** Короткая дата со временем: "15 дек 14:30", для прошлых лет - "15.12.2025 14:30". */
fun Date.getShortDateWithTime(): String = "${getDateWithoutTime()} ${format(DateFormatTemplate.ONLY_TIME)}"

/** Дата без времени: "15 дек", для прошлых лет - "15.12.2025". */
fun Date.getDateWithoutTime(): String = DateFormatUtils.formatDateDependingOnYear(
    this,
    DateFormatTemplate.DAY_WITH_SHORT_MONTH,
    DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
)
