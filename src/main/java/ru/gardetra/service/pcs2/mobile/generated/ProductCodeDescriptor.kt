/*
 * Mutable holder for what codes are expected: both type lists start empty and the filter manager
 * stays null until set. toString prints the three fields in declaration order inside braces.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Описание ожидаемых кодов: допустимые типы кодов маркировки и фильтры регулярных выражений
 *
 */
class ProductCodeDescriptor(
    var productCodeTypeList: ArrayList<Int> = arrayListOf(),
    var identityTypeList: ArrayList<Int> = arrayListOf(),
    var regexpFilterManager: RegexpFilterManager? = null
) {
    override fun toString(): String {
        val sb = StringBuilder("ProductCodeDescriptor{")
        sb.append("productCodeTypeList=").append(productCodeTypeList)
        sb.append(",identityTypeList=").append(identityTypeList)
        sb.append(",regexpFilterManager=").append(regexpFilterManager)
        sb.append("}")
        return sb.toString()
    }
}
