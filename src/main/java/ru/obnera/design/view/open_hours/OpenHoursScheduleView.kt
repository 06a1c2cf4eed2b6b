/*
 * Renders working hours as a vertical stack of rows. Each row is a horizontal pair: days in the
 * read-only colour and hours in the default colour. Every setSchedule call rebuilds all rows from
 * scratch and keeps the list in schedule for reading.
 */
package ru.obnera.design.view.open_hours

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Часы работы: строки "дни - часы".
 */
class OpenHoursScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Строки расписания: дни и часы. */
    var schedule: List<Pair<String, String>> = emptyList()
        private set

    init {
        orientation = VERTICAL
    }

    /** Показать расписание [schedule]; пустое расписание скрывает view. */
    fun setSchedule(schedule: List<Pair<String, String>>) {
        this.schedule = schedule
        removeAllViews()
        schedule.forEach { (days, hours) ->
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                // Zero width with weight 1 lets the days text take all the space left after the
                // hours, which pushes the hours to the right edge.
                addView(SbisTextView(context) {
                    text = days
                    setTextColor(TextColor.READ_ONLY.getValue(context))
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(SbisTextView(context) {
                    text = hours
                    setTextColor(TextColor.DEFAULT.getValue(context))
                })
            })
        }
        // An empty list hides the whole view, not just its rows.
        visibility = if (schedule.isEmpty()) GONE else VISIBLE
    }
}
