/*
 * Groups integer error codes as compile-time constants, zero for success and values from 1900001
 * upward for failures; instances carry no state, so toString prints empty braces.
 */
package ru.gardetra.service.pcs2.mobile.generated

class ErrorCode {
    companion object {
        const val ERROR_CODE_OK: Int = 0
        const val INVALID_PRODUCT_CODE: Int = 1900001
        const val INVALID_PRODUCT_CODE_TYPE: Int = 1900002
        const val INVALID_ARGUMENTS: Int = 1900003
        const val INVALID_IDENTITY_TYPE: Int = 1900004
    }

    override fun toString(): String {
        var s: String = "ErrorCode"
        s += "{"
        s += "}"
        return s
    }

}
