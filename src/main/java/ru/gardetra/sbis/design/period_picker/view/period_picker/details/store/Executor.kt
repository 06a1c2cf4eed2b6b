/*
 * Handles the `LoadDayCounters` startup action by asking the optional day-counter repository for
 * the displayed range. It dispatches the counters keyed by midnight milliseconds. Day clicks are
 * normalised to midnight, then filtered by the range and by `isDayAvailable`. A click that
 * completes a period both dispatches `Message.Period` and publishes `PeriodSelected`. A click that
 * only starts a period dispatches without a label.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCountersRepository
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.utils.removeTime

/**
 * Исполнитель пикера периода: выбор дня или периода в пределах [displayedRange] и загрузка счётчиков.
 * В режиме одного дня нажатие сразу даёт период из одного дня; в режиме диапазона первое нажатие
 * задаёт начало, второе - конец (даты упорядочиваются), следующее начинает новый период.
 */
internal class Executor(
    private val repository: CalendarStorageRepository,
    private val markerType: MarkerType,
    private val isCompact: Boolean,
    private val dayCountersRepository: SbisPeriodPickerDayCountersRepository?,
    private val displayedRange: SbisPeriodPickerRange,
    private val isDayAvailable: ((Calendar) -> Boolean)?,
    private val isFragment: Boolean,
    private val dayCustomTheme: (Calendar) -> SbisPeriodPickerDayCustomTheme,
) : CoroutineExecutor<Intent, Action, PeriodPickerStore.State, Message, PeriodPickerStore.Label>() {

    override fun executeAction(action: Action) {
        when (action) {
            Action.LoadDayCounters -> {
                // Without a counters repository, or when it returns null, the action ends and the
                // state keeps its empty map.
                val counters = dayCountersRepository?.getDayCounters(displayedRange.start, displayedRange.end) ?: return
                // Keys are reduced to midnight milliseconds to match day lookups. Two entries on
                // the same day collapse into one, and `mapKeys` keeps the later one.
                dispatch(Message.DayCounters(counters.mapKeys { it.key.removeTime().timeInMillis }))
            }
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is Intent.DayClick -> selectDay(intent.date.removeTime())
            // Clears both dates and publishes no label.
            Intent.ResetSelection -> dispatch(Message.Period(null, null))
        }
    }

    private fun selectDay(day: Calendar) {
        // The bounds are inclusive: a day equal to the start or end of the range passes.
        if (day.before(displayedRange.start) || day.after(displayedRange.end)) return
        // Only an explicit `false` blocks a day. With no predicate, every in-range day is
        // selectable.
        if (isDayAvailable?.invoke(day) == false) return
        val state = state()
        val start = state.startDate
        when {
            state.isSingleMode -> select(day, day)
            // The first click, or any click after a complete period, starts a new period with no
            // end and no label.
            start == null || state.endDate != null -> dispatch(Message.Period(day, null))
            // A click earlier than the start swaps the order. Example: start 10th, click 3rd gives
            // the period 3rd–10th. Clicking the start day itself falls through and yields a
            // one-day period.
            day.before(start) -> select(day, start)
            else -> select(start, day)
        }
    }

    private fun select(start: Calendar, end: Calendar) {
        // The state is updated before the label is published, so label observers such as the
        // router see the already-stored period.
        dispatch(Message.Period(start, end))
        publish(PeriodPickerStore.Label.PeriodSelected(start, end))
    }
}
