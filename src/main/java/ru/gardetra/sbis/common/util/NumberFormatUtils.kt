package ru.gardetra.sbis.common.util

import java.math.BigDecimal

/**
 * Число строкой: без дробной части, если она нулевая, иначе с точкой ("5", "7.5").
 */
fun Double.formatWithDotIfHaveFraction(): String =
    BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
