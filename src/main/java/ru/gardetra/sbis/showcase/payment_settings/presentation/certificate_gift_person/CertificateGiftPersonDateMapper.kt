package ru.gardetra.sbis.showcase.payment_settings.presentation.certificate_gift_person

import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.showcase.payment_settings.R
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * Класс для форматирования даты.
 */
internal object CertificateGiftPersonDateMapper {

    private const val DATE_CHOOSER_FORMAT = "d MMM EEE HH:mm"

    private const val timePeriod = 30

    /**
     * Предоставить отформатированную дату по выбранному варианту.
     * @param selectedDate выбранная дата.
     * @param fasterDate локально поличтеная самая быстрая точка отсчета.
     * @param resourcesProvider доступ к ресурсам.
     */
    fun formatSelectedDate(selectedDate: Date, fasterDate: Date?, resourcesProvider: ResourceProvider): String {
        // Only today's dates are shortened: either the fastest-slot title or "today" plus a time
        // rounded to a slot. Any other day gets the full day, month, weekday and time.
        return if (BaseDateUtils.isTheSameDay(selectedDate, Date())) {
            if (isFasterDateSelected(selectedDate, fasterDate)) {
                resourcesProvider.getString(R.string.payment_settings_certificate_gift_person_date_chooser_title)
            } else {
                val today = resourcesProvider.getString(ru.gardetra.sbis.common.R.string.common_date_format_today)
                val calendar = selectedDate.toCalendar()
                val minute = calendar[Calendar.MINUTE]
                val remainder = minute % timePeriod
                // Rounds the minute up to the next 30-minute slot. For example, 07 becomes 30 and
                // 47 becomes 60, which carries into the next hour when the calendar is lenient.
                // The remainder is always 0..29.
                val minuteWithPeriod = if (remainder == 0 || remainder == timePeriod) minute else minute - remainder + timePeriod
                calendar[Calendar.MINUTE] = minuteWithPeriod
                "$today ${calendar.time.format(DateFormatTemplate.ONLY_TIME)}"
            }
        } else {
            selectedDate.format(DATE_CHOOSER_FORMAT)
        }
    }

    /**
     * Проверить: выбрана локально предрассчитанная самая быстрая дата.
     * @param selectedDate выбранная дата.
     * @param fasterDate локально посчитанная самая быстрая точка отсчета.
     */
    fun isFasterDateSelected(selectedDate: Date, fasterDate: Date?): Boolean {
        // Date equality compares exact milliseconds, so a null fasterDate never matches.
        return selectedDate == fasterDate
    }
}
