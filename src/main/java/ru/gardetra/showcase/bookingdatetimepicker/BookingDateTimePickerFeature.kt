package ru.gardetra.showcase.bookingdatetimepicker

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.showcase.bookingdatetimepicker.contract.BookingDateTimePickerDependency
import ru.gardetra.showcase.bookingdatetimepicker.di.BookingDateTimePickerComponent

/**
 * Фича выбора даты и времени брони: граф экрана для контейнера [containerId].
 */
fun interface BookingDateTimePickerFeature : Feature {

    fun createComponent(dependency: BookingDateTimePickerDependency, containerId: Int): BookingDateTimePickerComponent
}
