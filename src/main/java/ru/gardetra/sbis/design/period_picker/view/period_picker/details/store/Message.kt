package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import java.util.Calendar

/**
 * Изменения состояния пикера от исполнителя к редьюсеру.
 */
internal sealed interface Message {

    /** Новый выбранный период. */
    data class Period(val start: Calendar?, val end: Calendar?) : Message

    /** Загруженные счётчики дней. */
    data class DayCounters(val counters: Map<Long, Int>) : Message
}
