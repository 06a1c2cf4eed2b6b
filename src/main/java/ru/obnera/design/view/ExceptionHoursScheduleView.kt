package ru.obnera.design.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Исключения из часов работы (праздники, санитарные дни): строки "дата - часы или причина".
 */
class ExceptionHoursScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Исключения: дата и часы. */
    var exceptions: List<Pair<String, String>> = emptyList()
        private set

    init {
        orientation = VERTICAL
    }

    /** Показать исключения [exceptions]; без исключений view скрыта. */
    fun setExceptions(exceptions: List<Pair<String, String>>) {
        this.exceptions = exceptions
        removeAllViews()
        exceptions.forEach { (date, hours) ->
            addView(SbisTextView(context) {
                text = "$date: $hours"
                setTextColor(TextColor.DEFAULT.getValue(context))
            })
        }
        visibility = if (exceptions.isEmpty()) GONE else VISIBLE
    }
}
