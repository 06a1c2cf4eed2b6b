package ru.obnera.declaration.feature.payment_settings

import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.models.model.OrderData

/**
 * Навигация настроек оплаты заказа.
 */
interface PaymentSettingsRouter {

    /** Показать предупреждение о предоплате с текстом [comment]. */
    fun showPrepaymentDialog(comment: String)

    /** Показать ввод получателя подарочного сертификата. */
    fun toCertificateGiftPerson(data: OrderData.Certificate)

    /** Показать оплату бонусами; повторно не открывается. */
    fun toLoyaltyPayment(params: LoyaltyPaymentParams)

    /** Показать выбор способа оплаты. */
    fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>)

    /** Позвонить по номеру [phone]. */
    fun toPhoneDialer(phone: String)

    /** Показать пользовательское соглашение. */
    fun toUserAgreement(url: String)
}
