/*
 * Integer constants for levels from CONSUMER at 1 to TRANSPORT at 4, with 0 for UNDEFINED and -1
 * for ANY; instances carry no state.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Иерархический уровень кода маркировки
 *
 */
class PackageType {
    companion object {
        const val CONSUMER: Int = 1
        const val KIT: Int = 2
        const val GROUP: Int = 3
        const val TRANSPORT: Int = 4
        const val UNDEFINED: Int = 0
        const val ANY: Int = -1
    }

    override fun toString(): String {
        var s: String = "PackageType"
        s += "{"
        s += "}"
        return s
    }

}
