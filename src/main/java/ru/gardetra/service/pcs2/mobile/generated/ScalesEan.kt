/*
 * Carries a container and short code as strings, plus an optional BigDecimal weight and Int
 * amount. Both numbers default to null and print as "null" in toString.
 */
package ru.gardetra.service.pcs2.mobile.generated

class ScalesEan(
    var container: String = "",
    var shortCode: String = "",
    var weight: java.math.BigDecimal? = null,
    var amount: Int? = null
) {
    override fun toString(): String {
        val sb = StringBuilder("ScalesEan{")
        sb.append("container=").append(container)
        sb.append(",shortCode=").append(shortCode)
        sb.append(",weight=").append(weight)
        sb.append(",amount=").append(amount)
        sb.append("}")
        return sb.toString()
    }
}
