/*
 * Defines sub-accounting kinds as consecutive Int constants 0 through 11 in a companion object,
 * with each value used once. The class has no fields, and its toString always returns
 * "SubAccountingType{}".
 */
package ru.gardetra.service.pcs2.mobile.generated

class SubAccountingType {
    override fun toString(): String {
        val sb = StringBuilder("SubAccountingType{")
        sb.append("}")
        return sb.toString()
    }

    companion object {
        const val NOT_USED_0 = 0
        const val ALCO = 1
        const val VETERINARY = 2
        const val DRUG = 3
        const val EXCISABLE = 4
        const val TOBACCO = 5
        const val MARKED = 6
        const val MARKED_VETERINARY = 7
        const val TRACEABLE_PRODUCTS = 8
        const val JEWELLERY = 9
        const val MAX_ONLINE_VALUE = 10
        const val INVALID = 11
    }
}
