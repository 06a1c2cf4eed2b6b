/*
 * Pairs a container string with a 64-bit value; the no-argument constructor gives an empty
 * container and 0L, and toString prints both fields.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Уникальный идентификатор
 *
 */
class Identifier {
    var container: String
    var value: Long

    constructor(
            container: String,
            value: Long) {
        this.container = container
        this.value = value
    }

    constructor() : this("", 0L)

    override fun toString(): String {
        var s: String = "Identifier"
        s += "{container=" + container
        s += ",value=" + value
        s += "}"
        return s
    }

}
