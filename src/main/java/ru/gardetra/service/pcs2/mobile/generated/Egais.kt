/*
 * Pairs a non-null container string with a nullable alcoCode; the no-argument constructor gives an
 * empty container and a null code, and toString prints both.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Egais {
    var container: String
    var alcoCode: String?

    constructor(
            container: String,
            alcoCode: String?) {
        this.container = container
        this.alcoCode = alcoCode
    }

    constructor() : this("", null)

    override fun toString(): String {
        var s: String = "Egais"
        s += "{container=" + container
        s += ",alcoCode=" + alcoCode
        s += "}"
        return s
    }

}
