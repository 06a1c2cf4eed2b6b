/*
 * A vertical layout with a period caption above a platform `CalendarView` whose selectable dates
 * are bounded by the displayed range. Calendar date changes are converted to a midnight `Calendar`
 * and reported through `onDayClick`. `render()` writes the period text and moves the calendar to
 * the start date.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import android.content.Context
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.utils.dateOf

/**
 * Вью большого пикера: строка выбранного периода и календарь в пределах [displayedRange].
 */
class PeriodPickerView(
    context: Context,
    private val isOneDaySelection: Boolean,
    private val selectionType: SbisPeriodPickerSelectionType,
    private val displayedRange: SbisPeriodPickerRange
) : LinearLayout(context) {

    /** Строка выбранного периода. */
    val periodView = TextView(context)

    /** Календарь. */
    val calendarView = CalendarView(context)

    /** Обработчик нажатия на день. */
    var onDayClick: ((Calendar) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(periodView)
        addView(calendarView)
        // The bounds are given in epoch milliseconds. The calendar refuses dates outside them, so
        // the `Executor`'s range check acts as a second guard.
        calendarView.minDate = displayedRange.start.timeInMillis
        calendarView.maxDate = displayedRange.end.timeInMillis
        // The month arrives zero-based, like `Calendar.MONTH`, which `dateOf` expects. `dateOf`
        // clears all fields first, so the time is midnight in the default zone.
        calendarView.setOnDateChangeListener { _, year, month, day -> dayClicked(dateOf(year, month, day)) }
    }

    /** День [date] выбран в календаре. */
    fun dayClicked(date: Calendar) {
        // Clicks are dropped while no handler is set, that is, before the controller wires the
        // view.
        onDayClick?.invoke(date)
    }

    /** Показать выбранный период. */
    fun render(start: Calendar?, end: Calendar?) {
        // Uses the default-locale medium date style, rebuilt on every render.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        periodView.text = when {
            // With no start the caption is cleared (set to null).
            start == null -> null
            // `end == start` uses `Calendar.equals`, which compares both the instant and the
            // calendar settings. Example: start 5 March with end null shows one date, while 5–9
            // March shows the two dates joined by " - ".
            end == null || isOneDaySelection || selectionType is SbisPeriodPickerSelectionType.Single || end == start ->
                format.format(start.time)
            else -> "${format.format(start.time)} - ${format.format(end.time)}"
        }
        // Jumps to the start date without animation and without centering. The end date does not
        // move the calendar.
        start?.let { calendarView.setDate(it.timeInMillis, false, false) }
    }

    /** Фабрика вью пикера. */
    class Factory(
        private val isOneDaySelection: Boolean,
        private val selectionType: SbisPeriodPickerSelectionType,
        private val displayedRange: SbisPeriodPickerRange
    ) {
        /** @SelfDocumented */
        fun create(context: Context): PeriodPickerView =
            PeriodPickerView(context, isOneDaySelection, selectionType, displayedRange)
    }
}
