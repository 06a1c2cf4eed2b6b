package ru.gardetra.sbis.design.utils.extentions

import java.math.BigDecimal
import kotlin.math.abs

/** Точность сравнения дробных чисел с нулём. */
private const val NIL_EPSILON = 1e-9

/** Число равно нулю (с точностью до копеек и меньше). */
val Double.isNil: Boolean
    get() = abs(this) < NIL_EPSILON

/** Число не равно нулю. */
val Double.isNotNil: Boolean
    get() = !isNil

/** Число задано и не равно нулю. */
fun Double?.isNotNil(): Boolean = this != null && !isNil

/** Сумма не задана или равна нулю. */
val BigDecimal?.isNil: Boolean
    get() = this == null || signum() == 0

/** Сумма задана и не равна нулю. */
@get:JvmName("isNotNilSum")
val BigDecimal?.isNotNil: Boolean
    get() = !isNil

/** Сумма задана и не равна нулю. */
fun BigDecimal?.isNotNil(): Boolean = !isNil

/** Сумма задана и не равна нулю. */
val BigDecimal?.isNotEmpty: Boolean
    get() = !isNil
