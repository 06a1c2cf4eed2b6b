package ru.gardetra.sbis.common.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Целая часть суммы, разряды через пробел: 1250.75 -> "1 250".
 */
fun formatFloor(value: Double): String {
    val floor = BigDecimal.valueOf(value).setScale(0, RoundingMode.FLOOR).toBigInteger()
    return floor.toString().reversed().chunked(3).joinToString(" ").reversed()
}

/**
 * Копейки суммы с точкой, две цифры: 1250.5 -> ".50".
 */
fun formatFractionWithDot(value: Double): String {
    val fraction = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf(value).setScale(0, RoundingMode.FLOOR))
    val cents = fraction.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt().coerceAtMost(99)
    return ".%02d".format(cents)
}
