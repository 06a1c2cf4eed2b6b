/*
 * Stand-in for the native cart controller's cart check result (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

import java.math.BigDecimal

/** Результат проверки корзины. */
class CheckResult(
    var items: ArrayList<IncorrectCartItem>,
    var isNeedUpdate: Boolean,
    var isMasterDeleted: Boolean,
    var actualPrices: ArrayList<BigDecimal>
)
