package ru.gardetra.sbis.map.util

import android.content.Context

import ru.gardetra.sbis.map.R
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType

/**
 * Formats route durations given in minutes.
 */
internal object TimeUtil {

    /**
     * Лимит по времени для поездки пешком (в минутах).
     */
    const val FOOT_TIME_LIMIT = 480

    /**
     * Количество минут в одном дне.
     */
    private const val ONE_DAY = 1440

    /**
     * Количество минут в одном часе.
     */
    private const val MINUTES_PER_HOUR = 60

    /**
     * Количество часов в одном дне.
     */
    private const val HOURS_PER_DAY = 24

    /**
     * Преобразовать время в строку.
     * @param [transportType] тип транспорта.
     * @param [time] Время (в минутах).
     * @return строка с описанием продолжительности.
     */
    fun timeToString(context: Context, transportType: SbisMapRouteTransportType, time: Long): String {
        // For example, 1590 minutes gives 1 day, 2 hours and 30 minutes.
        val days = time / ONE_DAY
        val hours = time % ONE_DAY / MINUTES_PER_HOUR
        val minutes = time % ONE_DAY % MINUTES_PER_HOUR

        return when {
            // Walks of 480 minutes or more show an unknown-duration text. This check comes first,
            // so it overrides every other branch.
            time >= FOOT_TIME_LIMIT && transportType == SbisMapRouteTransportType.ON_FOOT -> {
                context.getString(R.string.map_unknown_duration_foot)
            }

            // Smaller units are dropped when a larger one is present, so minutes never show once
            // days > 0. A time of 0 falls through to "0 minutes".
            days > 0 && hours > 0 -> {
                context.getString(R.string.map_time_days_and_hours, days, hours)
            }

            days > 0 -> {
                context.getString(R.string.map_time_days, days)
            }

            hours > 0 && minutes > 0 -> {
                context.getString(R.string.map_time_hours_and_minutes, hours, minutes)
            }

            hours > 0 -> {
                context.getString(R.string.map_time_hours, hours)
            }

            else -> context.getString(R.string.map_time_minutes, minutes)
        }
    }
}
