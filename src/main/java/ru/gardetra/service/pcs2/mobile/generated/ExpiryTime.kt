/*
 * Pairs a container string with a nullable java.util.Date expiryTime; the default is an empty
 * container and a null date, and toString uses Date's own text form.
 */
package ru.gardetra.service.pcs2.mobile.generated

class ExpiryTime {
    var container: String
    var expiryTime: java.util.Date?

    constructor(
            container: String,
            expiryTime: java.util.Date?) {
        this.container = container
        this.expiryTime = expiryTime
    }

    constructor() : this("", null)

    override fun toString(): String {
        var s: String = "ExpiryTime"
        s += "{container=" + container
        s += ",expiryTime=" + expiryTime
        s += "}"
        return s
    }

}
