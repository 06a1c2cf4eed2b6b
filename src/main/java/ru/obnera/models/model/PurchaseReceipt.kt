package ru.obnera.models.model

/**
 * Кассовый чек покупки.
 *
 * @property number номер чека
 * @property nonFiscal чек не фискальный
 * @property payments оплаты по чеку
 * @property fields реквизиты чека: название и значение
 */
data class PurchaseReceipt(
    val number: String = "",
    val nonFiscal: Boolean = false,
    val payments: List<ReceiptPayment> = emptyList(),
    val fields: List<Pair<String, String>> = emptyList()
)
