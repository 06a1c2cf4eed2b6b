package ru.gardetra.sbis.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Общие форматы чисел.
 */
object NumberFormatUtils {

    /** Цена: разряды через пробел, до двух знаков после точки ("1 250", "99.5"). */
    val priceFormat: DecimalFormat
        get() = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = ' ' })
}
