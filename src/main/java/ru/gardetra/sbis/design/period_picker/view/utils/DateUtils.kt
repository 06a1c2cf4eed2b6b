package ru.gardetra.sbis.design.period_picker.view.utils

import java.util.Calendar

/** Минимальная дата пикера: 1 января 1900 года. Каждый раз новый экземпляр. */
val MIN_DATE: Calendar
    get() = dateOf(1900, Calendar.JANUARY, 1)

/** Максимальная дата пикера: 31 декабря 2100 года. Каждый раз новый экземпляр. */
val MAX_DATE: Calendar
    get() = dateOf(2100, Calendar.DECEMBER, 31)

/** Дата [year]-[month]-[day] с нулевым временем. */
fun dateOf(year: Int, month: Int, day: Int): Calendar =
    Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }

/** Копия даты с обнулённым временем; исходный календарь не меняется. */
fun Calendar.removeTime(): Calendar =
    (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

/** Копия даты [calendar] с обнулённым временем (для ссылок на функцию `::removeTime`). */
@JvmName("removeTimeOf")
fun removeTime(calendar: Calendar): Calendar = calendar.removeTime()

/** Год даты. */
fun Calendar.getYear(): Int = get(Calendar.YEAR)

/** Месяц даты (с 0, как [Calendar.MONTH]). */
fun Calendar.getMonth(): Int = get(Calendar.MONTH)

/** День месяца даты. */
fun Calendar.getDayOfMonth(): Int = get(Calendar.DAY_OF_MONTH)
