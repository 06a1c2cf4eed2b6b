package ru.gardetra.sbis.showcase.loyalty_payment.contract.internal

import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import java.util.UUID

/**
 * Навигация оплаты бонусами.
 */
interface LoyaltyPaymentRouter {

    /** Показать панель входа. */
    fun requestAuthorizationPanel()

    /** Закрыть панель, вернув применённые скидки. */
    fun setCloseContentResult(appliedDiscounts: List<OrderDiscount>)

    /** Сообщить об успешной оплате и закрыть панель. */
    fun setPaymentSuccessResultAndExit()

    /** Показать подарки акции. */
    fun toGiftActions(data: GiftAction)

    /** Показать выбор способа оплаты. */
    fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>, isPrepayment: Boolean)

    /** Открыть страницу оплаты. */
    fun toPaymentWeb(paymentLink: String)

    /** Показать реферальную программу. */
    fun toReferralInfo(companyUuid: UUID, refereeUuid: UUID)

    /** Показать пользовательское соглашение. */
    fun toUserAgreement(url: String)
}
