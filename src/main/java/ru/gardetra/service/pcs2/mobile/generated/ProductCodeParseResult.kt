/*
 * Mutable result of parsing a marking code: productCode stays null unless set, while error always
 * holds an object, a fresh ErrorDetailed by default. toString prints both fields.
 */
package ru.gardetra.service.pcs2.mobile.generated

/**
 *
 * Результат разбора кода маркировки: разобранный код или ошибка
 *
 */
class ProductCodeParseResult(
    var productCode: ProductCode? = null,
    var error: ErrorDetailed = ErrorDetailed()
) {
    override fun toString(): String {
        val sb = StringBuilder("ProductCodeParseResult{")
        sb.append("productCode=").append(productCode)
        sb.append(",error=").append(error)
        sb.append("}")
        return sb.toString()
    }
}
