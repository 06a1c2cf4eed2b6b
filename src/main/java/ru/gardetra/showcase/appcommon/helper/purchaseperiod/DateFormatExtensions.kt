package ru.gardetra.showcase.appcommon.helper.purchaseperiod

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Дата по шаблону [pattern] [SimpleDateFormat] в текущей локали. */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Дата по шаблону [template]; даты нет - пусто. */
fun Date?.format(template: DateFormatTemplate): String = this?.let { DateFormatUtils.format(it, template) }.orEmpty()
