package ru.obnera.models.model

import java.util.Date

/**
 * Расписание доставки.
 *
 * @property canDeliverNow можно доставить как можно скорее
 * @property availableTimes время, на которое можно заказать доставку
 */
data class DeliverySchedule(
    val canDeliverNow: Boolean,
    val availableTimes: List<Date>
)
