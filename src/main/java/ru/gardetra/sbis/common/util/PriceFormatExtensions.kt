@file:JvmName("PriceFormatExtensions")

package ru.gardetra.sbis.common.util

import java.math.BigDecimal

/** Целая часть цены: 1234.56 -> "1 234". */
fun BigDecimal.formatFloor(): String = formatFloor(this)

/** Целая часть цены: 1234.56 -> "1 234". */
fun Double.formatFloor(): String = formatFloor(this)

/** Дробная часть цены с точкой: 1234.5 -> ".50". */
fun Double.formatFractionWithDot(): String = formatFractionWithDot(this)

/** Дробная часть цены с точкой: 1234.5 -> ".50". */
fun BigDecimal.formatFractionWithDot(): String = formatFractionWithDot(this)

/** Дробная часть цены с точкой и знаком валюты: 1234.5 -> ".50 ₽". */
fun BigDecimal.formatFractionWithDotAndSign(sign: String): String =
    if (sign.isEmpty()) formatFractionWithDot(this) else formatFractionWithDot(this) + " " + sign

/** Длительность в минутах: 90 -> "1 ч 30 мин". */
fun Int.formatDuration(): String = formatDuration(this)
