package ru.gardetra.sbis.business.business_decl.receipt.model

/**
 * Блок дополнительных сведений чека: пары [название, значение].
 *
 * @param titleFields поля заголовка блока
 * @param commonFields основные поля
 * @param otherField прочие поля, показываются при раскрытии
 */
data class ReceiptAdditional(
    val titleFields: List<Pair<String, String>> = emptyList(),
    val commonFields: List<Pair<String, String>> = emptyList(),
    val otherField: List<Pair<String, String>> = emptyList()
)
