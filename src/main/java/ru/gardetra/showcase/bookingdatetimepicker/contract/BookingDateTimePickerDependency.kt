package ru.gardetra.showcase.bookingdatetimepicker.contract

import java.util.Date

/**
 * Внешние зависимости выбора даты и времени брони.
 */
fun interface BookingDateTimePickerDependency {

    /** Пользователь выбрал дату и время брони. */
    fun onDateTimeSelected(date: Date)
}
