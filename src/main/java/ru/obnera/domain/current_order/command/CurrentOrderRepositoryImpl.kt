/*
 * Forwards each current-order call synchronously, on the caller's thread, to the CurrentOrder
 * platform controller passed to the constructor, returning its result unchanged. A few methods do
 * more. updateOrder and createOrder first split OrderData into company, flow type and comment
 * through describe. startOrderFlowWithExistingSale maps the flow type by name, and the four text
 * getters each pass a fixed key from the companion object to the controller's getText.
 */
package ru.obnera.domain.current_order.command

import java.io.InvalidObjectException
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.clients.common.generated.AppliedDiscount
import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.CourseOrderData
import ru.evlaria.clients.common.generated.CurrentOrder
import ru.evlaria.clients.common.generated.DeliveryAddress
import ru.evlaria.clients.common.generated.DeliveryPrice
import ru.evlaria.clients.common.generated.DeliverySchedule
import ru.evlaria.clients.common.generated.DeliveryType
import ru.evlaria.clients.common.generated.GiftAction
import ru.evlaria.clients.common.generated.GiftNomenclature
import ru.evlaria.clients.common.generated.OrderCompanyNomenclatures
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.evlaria.clients.common.generated.OrderFromTableData
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.clients.common.generated.PaymentCardInfo
import ru.evlaria.clients.common.generated.PersonRegistrationInfo
import ru.evlaria.clients.common.generated.PurchaseDescription
import ru.evlaria.clients.common.generated.SalePointFilter
import ru.evlaria.clients.common.generated.SalePointInfo
import ru.evlaria.clients.common.generated.TableSale
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Блокирующий доступ к текущему заказу через контроллер платформы.
 */
internal class CurrentOrderRepositoryImpl(private val manager: CurrentOrder) : CurrentOrderRepository {

    override fun canApplyPromocodes(): Boolean = manager.canApplyPromocodes()

    override fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): OrderFlowInitialData =
        manager.startOrderFlow(companyUuid, type)

    /**
     * Takes an ArrayList, which is why the wrapper copies its list before calling.
     */
    override fun applyPromocodes(promocodeNumbers: ArrayList<String>): List<String> = manager.applyPromocodes(promocodeNumbers)

    override fun applyManuallyPromocode(promocodeNumber: String) = manager.applyManuallyPromocode(promocodeNumber)

    override fun updateOrder(orderData: OrderData) {
        // Destructuring follows the Triple's component order of company, flow type and comment; a
        // Table order throws InvalidObjectException before the controller is called.
        val (company, type, comment) = orderData.describe()
        manager.updateOrder(company, type, comment)
    }

    override fun validateEmail(email: String): Boolean = manager.validateEmail(email)

    override fun validatePhone(phone: String): Boolean = manager.validatePhone(phone)

    /**
     * The sale's type is matched to the platform OrderFlowType by constant name; a name with no
     * counterpart makes valueOf throw IllegalArgumentException before the controller is reached.
     */
    override fun startOrderFlowWithExistingSale(sale: ExistingSale) =
        manager.startOrderFlowWithExistingSale(sale.saleUuid, sale.companyUuid, OrderFlowType.valueOf(sale.type.name))

    override fun createOrder(orderData: OrderData): OrderCreationResult {
        // Uses the same split as updateOrder: a Course or Certificate order sends a null company,
        // and a Certificate sends its recipient message as the comment, or an empty string when
        // the message is null.
        val (company, type, comment) = orderData.describe()
        return manager.createOrder(company, type, comment)
    }

    /**
     * Table orders bypass describe and go to their own controller call with the prepared table
     * data.
     */
    override fun createTableOrder(orderData: OrderFromTableData): TableSale = manager.createTableOrder(orderData)

    /**
     * Arguments keep their order; the payment types arrive already translated by the wrapper's
     * table.
     */
    override fun recalculateOrder(
        type: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        holdOrder: Boolean,
        activateSale: Boolean
    ): OrderRecalcResult = manager.recalculateOrder(type, prepaymentPaymentType, holdOrder, activateSale)

    override fun getPaymentOptions(addDiscountsInfo: Boolean): ArrayList<PaymentOption> = manager.getPaymentOptions(addDiscountsInfo)

    override fun onFlowAborted() = manager.onFlowAborted()

    /**
     * Each text getter reads one entry through the controller's getText, chosen by a key from the
     * companion object, so changing a key changes which text is read.
     */
    override fun getMenuText(): String = manager.getText(MENU_TEXT)

    override fun getBookingInstructionText(): String = manager.getText(BOOKING_INSTRUCTION_TEXT)

    override fun getOrderSupportText(): String = manager.getText(ORDER_SUPPORT_TEXT)

    override fun getPickupText(): String = manager.getText(PICKUP_TEXT)

    override fun getPickupPoints(salePointFilter: SalePointFilter): ArrayList<SalePointInfo> = manager.getPickupPoints(salePointFilter)

    override fun getLastAddresses(): ArrayList<DeliveryAddress> = manager.getLastAddresses()

    override fun getDeliveryPrice(address: String): DeliveryPrice = manager.getDeliveryPrice(address)

    override fun getNearestPoint(salePointFilter: SalePointFilter): Long = manager.getNearestPoint(salePointFilter)

    override fun getDeliverySchedule(addressCoordinates: Coordinates?): DeliverySchedule =
        manager.getDeliverySchedule(addressCoordinates)

    override fun getDeliveryTypes(): ArrayList<DeliveryType> = manager.getDeliveryTypes()

    /**
     * Null from the controller is passed on, and the wrapper turns it into a
     * NoSuchElementException.
     */
    override fun getUserByCellPhone(phone: String): PersonRegistrationInfo? = manager.getUserByCellPhone(phone)

    /**
     * May return null, in which case the wrapper falls back to the person it sent.
     */
    override fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): PersonRegistrationInfo? =
        manager.upsertInfoAboutUser(personInfo)

    override fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction> =
        manager.removeGifts(giftNomenclatures)

    override fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction> = manager.addGifts(giftNomenclatures)

    /**
     * Null here makes the wrapper yield an empty item set.
     */
    override fun getAdditionalFields(): AdditionalFields? = manager.getAdditionalFields()

    override fun applyAdditionalFields(additionalFields: AdditionalFields) = manager.applyAdditionalFields(additionalFields)

    override fun makePaymentDataToPayFromPurchase(purchase: PurchaseDescription): PaymentData =
        manager.makePaymentDataToPayFromPurchase(purchase)

    /**
     * The Subscription goes back to the caller as the controller created it.
     */
    override fun subscribeOrderFlowFinished(onEvent: (UUID?) -> Unit): Subscription = manager.subscribeOrderFlowFinished(onEvent)

    override fun getPaymentCardInfo(
        paymentType: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        forceReload: Boolean
    ): PaymentCardInfo = manager.getPaymentCardInfo(paymentType, prepaymentPaymentType, forceReload)

    /**
     * Null means no current user, and the wrapper reports it as NoSuchElementException.
     */
    override fun getCurrentUserInfo(): PersonRegistrationInfo? = manager.getCurrentUserInfo()

    override fun checkSplitNomenclature(): ArrayList<OrderCompanyNomenclatures> = manager.checkSplitNomenclature()

    override fun updateChangeSum(changeSum: BigDecimal) = manager.updateChangeSum(changeSum)

    /**
     * The list holds the discounts to keep; the wrapper builds it from the app's OrderDiscount
     * list.
     */
    override fun cancelAllDiscounts(except: ArrayList<AppliedDiscount>) = manager.cancelAllDiscounts(except)

    override fun applyBonuses(amount: Int) = manager.applyBonuses(amount)

    override fun applyCertificates(certificates: List<UUID>): ApplyCertificatesResult = manager.applyCertificates(certificates)

    override fun buyCourseWithoutPayment(courseOrderData: CourseOrderData): ArrayList<String> =
        manager.buyCourseWithoutPayment(courseOrderData)

    /**
     * Компания, вид оформления и комментарий заказа. Заказ за столом оформляется отдельно,
     * через [createTableOrder], поэтому здесь он не принимается.
     */
    private fun OrderData.describe(): Triple<UUID?, OrderFlowType, String> = when (this) {
        is OrderData.Delivery -> Triple(companyUuid, OrderFlowType.DELIVERY, comment)
        is OrderData.Booking -> Triple(companyUuid, OrderFlowType.BOOKING, comment)
        is OrderData.Saloon -> Triple(companyUuid, OrderFlowType.SALOON, comment)
        is OrderData.Course -> Triple(null, OrderFlowType.COURSE, comment)
        is OrderData.Certificate -> Triple(null, OrderFlowType.CERTIFICATE, recipientMsg.orEmpty())
        is OrderData.Table -> throw InvalidObjectException("A table order is created by createTableOrder")
    }

    /**
     * These are the keys the text getters pass to getText; each getter uses exactly one, and no
     * two getters share a key.
     */
    private companion object {
        const val MENU_TEXT = "menu"
        const val BOOKING_INSTRUCTION_TEXT = "booking_instruction"
        const val ORDER_SUPPORT_TEXT = "order_support"
        const val PICKUP_TEXT = "pickup"
    }
}
