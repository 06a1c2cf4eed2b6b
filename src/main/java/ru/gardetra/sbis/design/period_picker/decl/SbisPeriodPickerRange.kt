package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.view.utils.MAX_DATE
import ru.gardetra.sbis.design.period_picker.view.utils.MIN_DATE
import ru.gardetra.sbis.design.period_picker.view.utils.getDayOfMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getYear
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime

/**
 * Размер периода, содержащий даты начала и конца в формате [Calendar].
 *
 * @property startDate календарь с датой начала периода.
 * @property endDate календарь с датой конца периода.
 *
 * @see SbisPeriodPickerSelectionType.Range
 */
@Parcelize
data class SbisPeriodPickerRange(
    private val startDate: Calendar? = MIN_DATE,
    private val endDate: Calendar? = MAX_DATE
): Parcelable {

    /**
     * Дата начала периода в формате [Calendar] с обнулённым временем.
     */
    val start: Calendar
        get() = startDate?.removeTime() ?: MIN_DATE

    /**
     * Дата конца периода в формате [Calendar] с обнулённым временем.
     */
    val end: Calendar
        get() = endDate?.removeTime() ?: MAX_DATE

    /**
     * Возвращает номер года у даты начала периода.
     */
    val startYear: Int
        get() = start.getYear()

    /**
     * Возвращает номер месяца у даты начала периода.
     */
    val startMonth: Int
        get() = start.getMonth()

    /**
     * Возвращает номер дня у даты начала периода.
     */
    val startDayOfMonth: Int
        get() = start.getDayOfMonth()

    /**
     * Возвращает номер года у даты конца периода.
     */
    val endYear: Int
        get() = end.getYear()

    /**
     * Возвращает номер месяца у даты конца периода.
     */
    val endMonth: Int
        get() = end.getMonth()

    /**
     * Возвращает номер дня у даты конца периода.
     */
    val endDayOfMonth: Int
        get() = end.getDayOfMonth()
}
