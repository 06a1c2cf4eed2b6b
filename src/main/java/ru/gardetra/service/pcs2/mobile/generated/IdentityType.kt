/*
 * Lists code types as plain integer constants rather than an enum, numbered 0 through 14 with
 * UNDEFINED at -100, so callers pass and compare bare Ints; instances hold no state, so toString
 * prints empty braces.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Тип кода
 *
 */
class IdentityType {
    companion object {
        const val UC: Int = 0
        const val EAN_8: Int = 1
        const val EAN_13: Int = 2
        const val GS1_128: Int = 3
        const val ITF_14: Int = 4
        const val GS1_DATAMATRIX: Int = 5
        const val RFID: Int = 6
        const val EGAIS_2: Int = 7
        const val EGAIS_3: Int = 8
        const val SSCC: Int = 9
        const val GS1_DATABAR_EXPANDED_STACKED: Int = 10
        const val UPC: Int = 11
        const val DATAMATRIX: Int = 12
        const val SHORT_CODE: Int = 13
        const val QR_CODE: Int = 14
        /**
         * Не опредленное значение
         */
        const val UNDEFINED: Int = -100
    }

    override fun toString(): String {
        var s: String = "IdentityType"
        s += "{"
        s += "}"
        return s
    }

}
