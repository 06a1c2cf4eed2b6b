package ru.gardetra.sbis.business.receipt.utils

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.roundToInt

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.StyledString
import ru.gardetra.sbis.common.util.getApproximateWidth
import ru.gardetra.sbis.common.util.dateperiod.toCalendar

private const val PERCENT_FORMAT_WHEN_BETWEEN_ONE_AND_TENTH = "<1%"
private const val PERCENT_FORMAT_WHEN_LESS_THAN_TENTH = "<0.1%"

private const val PERCENT_ONE_TENTH = 0.1

/** @SelfDocumented */
fun Date.formatDayOfMonth(): String = SimpleDateFormat("d", Locale.getDefault()).format(this)

/** @SelfDocumented */
fun Date.formatDayOfWeek(): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(this)

/** @SelfDocumented */
fun Date.formatDayOfWeekShort(): String = SimpleDateFormat("EE", Locale.getDefault()).format(this)

/** @SelfDocumented */
fun Date.formatMonth(): String = SimpleDateFormat("MMMM", Locale.getDefault()).format(this)

/** Форматирует в формат "Месяц_год", если нужно. */
fun Date.formatMonthWithYear(): String {
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val year = this.toCalendar().get(Calendar.YEAR)
    val month = formatMonth()
    // The year is added only for dates outside the current year.
    return if (currentYear != year) {
        "$month $year"
    } else {
        month
    }
}

/** @SelfDocumented */
fun Date.formatPaymentDate(): String = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(this)

/** @SelfDocumented */
fun formatPercent(percent: Double) = when {
    // Only values above 1 are rounded, e.g. 2.5 becomes "3%". Exactly 1.0 gives "<1%". Negative
    // values and NaN fall through to "<0.1%".
    percent > 1.0 -> "${percent.roundToInt()}%"
    percent in PERCENT_ONE_TENTH..1.0 -> PERCENT_FORMAT_WHEN_BETWEEN_ONE_AND_TENTH
    else -> PERCENT_FORMAT_WHEN_LESS_THAN_TENTH
}

/** @SelfDocumented */
fun formatPercentForSale(percent: Double): String = if (percent >= PERCENT_ONE_TENTH) {
    // Keeps at most one decimal, e.g. 12.34 becomes "12.3%". The separator follows the default
    // locale.
    DecimalFormat("###.#").format(percent) + "%"
} else {
    PERCENT_FORMAT_WHEN_LESS_THAN_TENTH
}

/** @SelfDocumented */
fun Date.formatTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

/**
 *  Сокращает строку до указанной длины с многоточием.
 */
fun getEllipsizedString(string: String, maxLength: Int = 3): String =
    if (string.length > maxLength) {
        // The result is maxLength characters long including the ellipsis, e.g. "abcdef" with 3
        // becomes "ab…".
        string.substring(0 until maxLength - 1).plus("…")
    } else {
        string
    }

/**
 * Позволяет вычислить приближённое количество строк, которые понадобится для отображения переданной строки с использованием указанного размера текста.
 *
 * @param context текущий контекст
 * @param string строка, для которой требуется узнать число строк
 * @param textSizeRes id ресурса размера текста
 * @param textSizeAttr id атрибута, содержащего размер текста для отображения строки
 *
 * @return расчётное число строк
 */
fun getLineCount(
    context: Context,
    string: String,
    @DimenRes textSizeRes: Int,
    @AttrRes textSizeAttr: Int
): Int {
    val stringWidth = StyledString(string, textSizeRes = textSizeRes, textSizeAttr = textSizeAttr).getApproximateWidth().toDouble()
    // Rounds partial lines up, e.g. 1500 px on a 1080 px screen gives 2. Padding is not taken into
    // account.
    return ceil(stringWidth / DeviceUtils.getScreenWidthInPx(context)).toInt()
}

/** Округляет сумму, если в этом есть необходимость. */
fun roundAmountOff(amount: Double, maximumFractionDigits: Int = 1): String {
    val format = DecimalFormat()
    format.maximumFractionDigits = maximumFractionDigits
    // Uses the default locale, so a decimal comma becomes a dot, e.g. 12.345 becomes "12,3", then
    // "12.3". Only the locale's decimal separator is replaced.
    return format.format(amount).replace(format.decimalFormatSymbols.decimalSeparator, '.')
}
