/*
 * Pairs a container string with a BigDecimal value, defaulting to empty and zero; it has the same
 * shape as Quantity.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Weight(
    var container: String = "",
    var value: java.math.BigDecimal = java.math.BigDecimal(0)
) {
    override fun toString(): String {
        val sb = StringBuilder("Weight{")
        sb.append("container=").append(container)
        sb.append(",value=").append(value)
        sb.append("}")
        return sb.toString()
    }
}
