/*
 * Builds and shows the date text for a date view that owns this delegate. The view state lives in
 * two fields, the current FormattedDateTime and the dateViewMode, and each change to either one
 * redraws the text through render. Nothing is drawn until init supplies the SbisTextView, but
 * values set earlier are kept and shown then. buildText chooses the date, the time or both by the
 * mode, and prefixes a lock icon in the icon typeface when the record is locked.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan

/**
 * Общая реализация [BaseDateView]: собирает текст из [FormattedDateTime] по [DateViewMode].
 *
 * @param modeAttr атрибут способа отображения даты в разметке
 */
internal class DateViewDelegate(@AttrRes private val modeAttr: Int) : BaseDateView {

    private var view: SbisTextView? = null

    private var formattedDateTime: FormattedDateTime? = null

    override var dateViewMode: DateViewMode = DateViewMode.DATE_TIME
        set(value) {
            // Setting the same mode again does not trigger a redraw.
            if (field == value) return
            field = value
            render()
        }

    /**
     * Привязать делегат к [view] и прочитать способ отображения из атрибутов.
     */
    fun init(view: SbisTextView, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, defStyleRes: Int) {
        this.view = view
        val array = view.context.obtainStyledAttributes(attrs, intArrayOf(modeAttr), defStyleAttr, defStyleRes)
        // The attribute array holds only modeAttr, so its value is at index 0. If the attribute is
        // missing, the current mode's ordinal is kept.
        val modeIndex = array.getInt(0, dateViewMode.ordinal)
        array.recycle()
        // getOrElse falls back to DATE_TIME when the value is out of range. For example, 5 has no
        // matching entry among the three modes.
        dateViewMode = DateViewMode.values().getOrElse(modeIndex) { DateViewMode.DATE_TIME }
        // This render is still needed when the mode did not change. In that case the setter
        // returned early, and a value stored before init would otherwise not be shown.
        render()
    }

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) {
        this.formattedDateTime = formattedDateTime
        render()
    }

    private fun render() {
        val view = view ?: return
        // A null value clears the text. A non-null value is rebuilt with the current mode.
        view.text = formattedDateTime?.let { buildText(view.context, it, dateViewMode) }
    }

    companion object {

        /**
         * Собрать текст даты: замок (если запись закрыта), затем дата и/или время по [mode].
         */
        internal fun buildText(context: Context, value: FormattedDateTime, mode: DateViewMode): CharSequence {
            val dateTime = when (mode) {
                DateViewMode.DATE -> value.date
                DateViewMode.TIME -> value.time
                // Blank parts are dropped before joining. For example, date "15 дек" with time
                // "21:40" gives "15 дек 21:40", date "15 дек" with a blank time gives "15 дек",
                // and two blank parts give "".
                DateViewMode.DATE_TIME -> listOf(value.date, value.time).filter { it.isNotBlank() }.joinToString(" ")
            }
            if (!value.isLocked) return dateTime
            val builder = SpannableStringBuilder()
            builder.append(SbisMobileIcon.Icon.smi_Lock.character.toString())
            // The span covers only index 0, so only the lock glyph uses the icon typeface.
            builder.setSpan(
                CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The space is added only when there is date text, so a locked record with no date
            // shows just the lock.
            if (dateTime.isNotEmpty()) builder.append(' ').append(dateTime)
            return builder
        }
    }
}
