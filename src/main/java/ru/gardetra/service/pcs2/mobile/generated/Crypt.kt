/*
 * Mutable holder of four nullable strings, each set through the constructor or directly; toString
 * prints them in declaration order, with null shown as the text null.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Расшифрованные коды проверок
 *
 */
class Crypt {
    var crypt91: String?
    var crypt92: String?
    var crypt93: String?
    var crypt9099: String?

    constructor(
            crypt91: String?,
            crypt92: String?,
            crypt93: String?,
            crypt9099: String?) {
        this.crypt91 = crypt91
        this.crypt92 = crypt92
        this.crypt93 = crypt93
        this.crypt9099 = crypt9099
    }

    /**
     * The no-argument form leaves all four fields null, so readers must handle null for each one.
     */
    constructor() : this(null, null, null, null)

    override fun toString(): String {
        var s: String = "Crypt"
        s += "{crypt91=" + crypt91
        s += ",crypt92=" + crypt92
        s += ",crypt93=" + crypt93
        s += ",crypt9099=" + crypt9099
        s += "}"
        return s
    }

}
