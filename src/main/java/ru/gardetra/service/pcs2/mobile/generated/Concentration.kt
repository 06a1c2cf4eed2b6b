/*
 * Mutable holder pairing a container string with an integer value; the no-argument constructor
 * gives an empty container and zero, and toString prints both fields.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Concentration {
    var container: String
    var value: Int

    constructor(
            container: String,
            value: Int) {
        this.container = container
        this.value = value
    }

    constructor() : this("", 0)

    override fun toString(): String {
        var s: String = "Concentration"
        s += "{container=" + container
        s += ",value=" + value
        s += "}"
        return s
    }

}
