package ru.gardetra.sbis.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * Форматирование цен и длительностей: целая часть с группами разрядов через пробел,
 * дробная часть (копейки) отдельно через точку.
 */

private fun groupedFloor(value: BigDecimal): String {
    val floor = value.setScale(2, RoundingMode.HALF_UP).setScale(0, RoundingMode.DOWN).abs()
    val symbols = DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' }
    val text = DecimalFormat("#,##0", symbols).format(floor)
    return if (value.signum() < 0) "-$text" else text
}

private fun fraction(value: BigDecimal): String =
    value.abs().setScale(2, RoundingMode.HALF_UP).toPlainString().substringAfter('.', "00")

/** Целая часть цены: 1234.56 -> "1 234". */
fun formatFloor(value: BigDecimal): String = groupedFloor(value)

/** Целая часть цены: 1234.56 -> "1 234". */
fun formatFloor(value: Double): String = groupedFloor(BigDecimal.valueOf(value))

/** Дробная часть цены с точкой: 1234.5 -> ".50". */
fun formatFractionWithDot(value: BigDecimal): String = "." + fraction(value)

/** Дробная часть цены с точкой: 1234.5 -> ".50". */
fun formatFractionWithDot(value: Double): String = formatFractionWithDot(BigDecimal.valueOf(value))

/** Длительность в минутах: 90 -> "1 ч 30 мин", 45 -> "45 мин", 120 -> "2 ч". */
fun formatDuration(minutes: Int): String {
    val hours = minutes / 60
    val rest = minutes % 60
    return when {
        hours == 0 -> "$rest мин"
        rest == 0 -> "$hours ч"
        else -> "$hours ч $rest мин"
    }
}
