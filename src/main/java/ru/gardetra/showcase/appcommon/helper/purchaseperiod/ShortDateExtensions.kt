package ru.gardetra.showcase.appcommon.helper.purchaseperiod

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import java.util.Date

/** Короткая дата со временем: "15 дек 14:30", для прошлых лет - "15.12.2025 14:30"; даты нет - пусто. */
fun Date?.getShortDateWithTime(): String = this?.let { "${getDateWithoutTime()} ${format(DateFormatTemplate.ONLY_TIME)}" }.orEmpty()

/** Дата без времени: "15 дек", для прошлых лет - "15.12.2025"; даты нет - пусто. */
fun Date?.getDateWithoutTime(): String = this?.let {
    DateFormatUtils.formatDateDependingOnYear(it, DateFormatTemplate.DAY_WITH_SHORT_MONTH, DateFormatTemplate.STANDARD_DAY_MONTH_YEAR)
}.orEmpty()
