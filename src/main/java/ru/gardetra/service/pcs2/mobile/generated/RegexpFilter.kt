/*
 * Holds four nullable Int filter settings, all null by default; toString prints unset ones as
 * "null", so an unset filter and a zero stay distinguishable in the text.
 */
package ru.gardetra.service.pcs2.mobile.generated

class RegexpFilter(
    var mrcFilter: Int? = null,
    var expiryFilter: Int? = null,
    var expiryTimeFilter: Int? = null,
    var cryptFilter: Int? = null
) {
    override fun toString(): String {
        val sb = StringBuilder("RegexpFilter{")
        sb.append("mrcFilter=").append(mrcFilter)
        sb.append(",expiryFilter=").append(expiryFilter)
        sb.append(",expiryTimeFilter=").append(expiryTimeFilter)
        sb.append(",cryptFilter=").append(cryptFilter)
        sb.append("}")
        return sb.toString()
    }
}
