// Stand-in for the platform controller library's delivery schedule record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.Date

/**
 * Расписание доставки: можно ли доставить сейчас и доступное время.
 */
class DeliverySchedule(val canDeliverNow: Boolean, val availableTimes: ArrayList<Date>)
