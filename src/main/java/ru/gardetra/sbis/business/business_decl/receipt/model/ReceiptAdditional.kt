package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Блок дополнительных сведений чека: пары [название, значение].
 *
 * @param titleFields поля заголовка блока
 * @param commonFields основные поля
 * @param otherField прочие поля, показываются при раскрытии
 * @param cashierFields сведения о кассире, показываются при раскрытии
 * @param title заголовок блока
 * @param companyName название продавца
 * @param retailPlace место расчётов
 * @param emailTitle адрес электронной почты продавца
 * @param onCompanyNameClick нажатие на название продавца (юридические сведения); null - не нажимается
 */
data class ReceiptAdditional(
    val titleFields: List<Pair<String, String>> = emptyList(),
    val commonFields: List<Pair<String, String>> = emptyList(),
    val otherField: List<Pair<String, String>> = emptyList(),
    val cashierFields: List<Pair<String, String>> = emptyList(),
    val title: String = "",
    val companyName: String = "",
    val retailPlace: String = "",
    val emailTitle: String = "",
    val onCompanyNameClick: (() -> Unit)? = null
)
