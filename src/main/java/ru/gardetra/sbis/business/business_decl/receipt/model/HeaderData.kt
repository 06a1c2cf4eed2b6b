package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Заголовок чека: магазин, в котором была покупка.
 *
 * @param companyName название магазина
 * @param address адрес магазина
 */
data class HeaderData(
    val companyName: String = "",
    val address: String = ""
) {
    companion object {
        /** Пустой заголовок. */
        @JvmStatic
        fun empty() = HeaderData()
    }
}
