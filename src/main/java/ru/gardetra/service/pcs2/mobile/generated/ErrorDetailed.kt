/*
 * Pairs an integer error code with a nullable description; the default constructor gives code 0,
 * which equals ErrorCode.ERROR_CODE_OK, and a null description.
 */
package ru.gardetra.service.pcs2.mobile.generated

class ErrorDetailed {
    var errorCode: Int
    var errorDescription: String?

    constructor(
            errorCode: Int,
            errorDescription: String?) {
        this.errorCode = errorCode
        this.errorDescription = errorDescription
    }

    constructor() : this(0, null)

    override fun toString(): String {
        var s: String = "ErrorDetailed"
        s += "{errorCode=" + errorCode
        s += ",errorDescription=" + errorDescription
        s += "}"
        return s
    }

}
