/*
 * Holds one non-null container string, empty by default; toString prints it inside Ean braces.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Ean {
    var container: String

    constructor(
            container: String) {
        this.container = container
    }

    constructor() : this("")

    override fun toString(): String {
        var s: String = "Ean"
        s += "{container=" + container
        s += "}"
        return s
    }

}
