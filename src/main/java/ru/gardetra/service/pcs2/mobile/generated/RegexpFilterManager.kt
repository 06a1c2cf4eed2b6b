/*
 * Wraps a mutable list of RegexpFilter objects, empty by default; toString prints the list, which
 * prints each filter.
 */
package ru.gardetra.service.pcs2.mobile.generated

class RegexpFilterManager(
    var regexpFilterList: ArrayList<RegexpFilter> = arrayListOf()
) {
    override fun toString(): String {
        val sb = StringBuilder("RegexpFilterManager{")
        sb.append("regexpFilterList=").append(regexpFilterList)
        sb.append("}")
        return sb.toString()
    }
}
