/*
 * Pairs a container string with a nullable java.util.Date expiration; the default is an empty
 * container and a null date, and toString uses Date's own text form.
 */
package ru.gardetra.service.pcs2.mobile.generated

class Expiry {
    var container: String
    var expiration: java.util.Date?

    constructor(
            container: String,
            expiration: java.util.Date?) {
        this.container = container
        this.expiration = expiration
    }

    constructor() : this("", null)

    override fun toString(): String {
        var s: String = "Expiry"
        s += "{container=" + container
        s += ",expiration=" + expiration
        s += "}"
        return s
    }

}
