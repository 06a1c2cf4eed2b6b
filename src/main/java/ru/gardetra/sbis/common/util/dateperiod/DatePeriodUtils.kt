package ru.gardetra.sbis.common.util.dateperiod

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Короткая дата "dd.MM.yy". */
fun Date.formatDateShort(): String = SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(this)

/** Календарь на эту дату. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
