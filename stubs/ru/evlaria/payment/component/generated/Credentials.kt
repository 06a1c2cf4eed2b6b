// Stand-in for the platform payment component's payment-gateway credentials record (native, outside this project).
package ru.evlaria.payment.component.generated

import java.math.BigDecimal

/**
 * Реквизиты шлюза для оплаты через Google Pay.
 *
 * @property gateway имя платёжного шлюза
 * @property merchantId идентификатор продавца в шлюзе
 * @property priceToPay сумма к оплате
 */
class Credentials(
    var gateway: String,
    var merchantId: String,
    var priceToPay: BigDecimal
) {

    override fun toString(): String = "Credentials{gateway=$gateway,merchantId=$merchantId,priceToPay=$priceToPay}"
}
