package ru.gardetra.showcase.bookingdatetimepicker.di

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper

/**
 * Доменные обёртки выбора даты и времени брони.
 */
interface DomainCommandProvider {

    /** Текущий заказ, к которому относится бронь. */
    fun getCurrentOrderCommandWrapper(): CurrentOrderCommandWrapper
}
