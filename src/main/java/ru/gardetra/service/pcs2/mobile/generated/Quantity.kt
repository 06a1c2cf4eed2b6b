/*
 * Pairs a container string with a BigDecimal amount, defaulting to empty and zero; toString prints
 * both.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Quantity(
    var container: String = "",
    var value: java.math.BigDecimal = java.math.BigDecimal(0)
) {
    override fun toString(): String {
        val sb = StringBuilder("Quantity{")
        sb.append("container=").append(container)
        sb.append(",value=").append(value)
        sb.append("}")
        return sb.toString()
    }
}
