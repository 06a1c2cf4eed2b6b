package ru.obnera.models.model.payment_info

/**
 * Сохранённая карта для оплаты заказа.
 *
 * @property maskedNumber маскированный номер, null - карты нет
 * @property canPayByCard оплата картой доступна
 */
data class PaymentCardInfo(
    val maskedNumber: String?,
    val canPayByCard: Boolean
)
