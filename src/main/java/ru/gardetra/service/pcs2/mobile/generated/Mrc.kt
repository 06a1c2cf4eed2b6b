/*
 * Pairs a container string with a nullable BigDecimal price; BigDecimal keeps decimal amounts
 * exact, and toString prints it through BigDecimal.toString next to the container.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Mrc {
    var container: String
    var decodedPrice: java.math.BigDecimal?

    constructor(
            container: String,
            decodedPrice: java.math.BigDecimal?) {
        this.container = container
        this.decodedPrice = decodedPrice
    }

    constructor() : this("", null)

    override fun toString(): String {
        var s: String = "Mrc"
        s += "{container=" + container
        s += ",decodedPrice=" + decodedPrice
        s += "}"
        return s
    }

}
