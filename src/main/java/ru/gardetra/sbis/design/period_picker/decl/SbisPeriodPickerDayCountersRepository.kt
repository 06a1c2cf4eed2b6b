package ru.gardetra.sbis.design.period_picker.decl

import java.util.Calendar

/**
 * Источник счётчиков дней (например, число событий) для отображаемого периода.
 */
fun interface SbisPeriodPickerDayCountersRepository {

    /** Счётчики дней с [from] по [to] включительно; дни без счётчика можно не указывать. */
    fun getDayCounters(from: Calendar, to: Calendar): Map<Calendar, Int>
}
