package ru.gardetra.sbis.common.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

private const val MONEY_GROUPING_SEPARATOR = ' '
private const val MONEY_DECIMAL_SEPARATOR = ','

/**
 * Форматирует денежную сумму: разряды через пробел, с копейками через запятую ("1 234,50")
 * или округлённую до рублей ("1 235").
 *
 * @param withKopecks выводить ли копейки
 */
fun Double.formatMoney(withKopecks: Boolean = true): String {
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = MONEY_GROUPING_SEPARATOR
        decimalSeparator = MONEY_DECIMAL_SEPARATOR
    }
    return DecimalFormat(if (withKopecks) "#,##0.00" else "#,##0", symbols).apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(this)
}
