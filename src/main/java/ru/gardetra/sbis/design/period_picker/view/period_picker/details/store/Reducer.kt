package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import com.arkivanov.mvikotlin.core.store.Reducer as MviReducer

/**
 * Редьюсер пикера периода.
 */
internal class Reducer : MviReducer<PeriodPickerStore.State, Message> {

    /**
     * `Period` replaces both dates, nulls included. `DayCounters` replaces the whole map.
     * `isSingleMode` is never changed here.
     */
    override fun PeriodPickerStore.State.reduce(msg: Message): PeriodPickerStore.State = when (msg) {
        is Message.Period -> copy(startDate = msg.start, endDate = msg.end)
        is Message.DayCounters -> copy(dayCounters = msg.counters)
    }
}
