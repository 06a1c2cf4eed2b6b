package ru.gardetra.sbis.commonstorekeeper.presentation.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Форматирование чисел складского учета: группы разрядов через пробел, дробная часть через запятую.
 */
object TextFormatUtils {

    private val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }

    /** Сумма с двумя знаками после запятой: 1234.5 -> "1 234,50". */
    @JvmStatic
    fun formatSum(sum: Double): String = DecimalFormat("#,##0.00", symbols).format(sum)

    /** Число без лишних нулей, до трех знаков после запятой: 2.50 -> "2,5". */
    @JvmStatic
    fun formatDigits(value: Double): String = DecimalFormat("#,##0.###", symbols).format(value)

    /** Число без лишних нулей, не более [fractionalDigits] знаков после запятой. */
    @JvmStatic
    fun formatDigits(value: Double, fractionalDigits: Int): String =
        DecimalFormat("#,##0", symbols).apply { maximumFractionDigits = fractionalDigits }.format(value)

    /** Количество в списке: целое без дробной части, иначе до трех знаков. */
    @JvmStatic
    fun formattingCountInList(count: Double): String = formatDigits(count)
}
