// Stand-in for the platform controller library's payment card info record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Сохранённая карта для оплаты.
 */
class PaymentCardInfo(val maskedNumber: String?, val canPayByCard: Boolean)
