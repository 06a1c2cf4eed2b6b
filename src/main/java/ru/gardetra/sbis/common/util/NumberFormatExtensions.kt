package ru.gardetra.sbis.common.util

import java.math.BigDecimal

/**
 * Число строкой: без дробной части, если она нулевая, иначе с точкой ("5", "7.5").
 */
fun Double.formatWithDotIfHaveFraction(): String =
    BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

/**
 * Сумма строкой с точкой: без дробной части, если она нулевая, иначе с двумя знаками ("150", "150.50").
 */
fun BigDecimal.formatWithDot(): String =
    if (stripTrailingZeros().scale() <= 0) setScale(0).toPlainString()
    else setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
