/*
 * Declares the blocking counterpart of the current-order operations: each method returns its
 * result directly, or nothing, instead of an Rx type, and reports failure by throwing. Most
 * methods declare CurrentOrderException and SbisException via @Throws, so Java callers must catch
 * them. updateOrder and createOrder add InvalidObjectException, the gift, payment-option and
 * table-order calls declare only SbisException, and the rest declare none. Parameters and results
 * are generated client and payment types such as PaymentOptionType, OrderFromTableData and
 * AdditionalFields. No parameter has a default, so every argument must be passed explicitly.
 */
package ru.obnera.domain.current_order.command

import java.io.InvalidObjectException
import java.math.BigDecimal
import java.util.UUID

import ru.evlaria.clients.common.generated.AppliedDiscount
import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.CourseOrderData
import ru.evlaria.clients.common.generated.CurrentOrderException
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
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields

interface CurrentOrderRepository {

    @Throws(CurrentOrderException::class, SbisException::class)
    fun canApplyPromocodes(): Boolean

    @Throws(CurrentOrderException::class, SbisException::class)
    fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): OrderFlowInitialData

    /**
     * Requires a mutable ArrayList of promocode numbers and returns a List of strings.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyPromocodes(promocodeNumbers: ArrayList<String>): List<String>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyManuallyPromocode(promocodeNumber: String)

    /**
     * Besides the two order exceptions, InvalidObjectException is declared, so Java callers of
     * updateOrder and createOrder must also handle it.
     */
    @Throws(CurrentOrderException::class, SbisException::class, InvalidObjectException::class)
    fun updateOrder(orderData: OrderData)

    /**
     * validateEmail and validatePhone answer with a plain Boolean and declare no checked
     * exceptions, so Java callers are not forced to catch anything.
     */
    fun validateEmail(email: String): Boolean

    fun validatePhone(phone: String): Boolean

    /**
     * Returns nothing and declares no exceptions, unlike startOrderFlow, which returns
     * OrderFlowInitialData and declares both order exceptions.
     */
    fun startOrderFlowWithExistingSale(sale: ExistingSale)

    @Throws(CurrentOrderException::class, SbisException::class, InvalidObjectException::class)
    fun createOrder(orderData: OrderData): OrderCreationResult

    /**
     * Takes the generated OrderFromTableData rather than OrderData and declares only
     * SbisException.
     */
    @Throws(SbisException::class)
    fun createTableOrder(orderData: OrderFromTableData): TableSale

    /**
     * All four arguments are required here, and only prepaymentPaymentType may be null; for
     * example, recalculateOrder(type, null, false, false) spells out the values the wrapper
     * supplies by default.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun recalculateOrder(
        type: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        holdOrder: Boolean,
        activateSale: Boolean
    ): OrderRecalcResult

    @Throws(SbisException::class)
    fun getPaymentOptions(addDiscountsInfo: Boolean): ArrayList<PaymentOption>

    fun onFlowAborted()

    /**
     * Of the text getters, only getMenuText and getPickupText declare the order exceptions; the
     * booking instruction and order support texts declare none.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getMenuText(): String

    fun getBookingInstructionText(): String

    fun getOrderSupportText(): String

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getPickupText(): String

    /**
     * Returns one list per call, as getNearestPoint returns one Long, for the same SalePointFilter
     * type.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getPickupPoints(salePointFilter: SalePointFilter): ArrayList<SalePointInfo>

    fun getLastAddresses(): ArrayList<DeliveryAddress>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getDeliveryPrice(address: String): DeliveryPrice

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getNearestPoint(salePointFilter: SalePointFilter): Long

    /**
     * addressCoordinates is nullable, so a schedule can be requested without coordinates.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getDeliverySchedule(addressCoordinates: Coordinates?): DeliverySchedule

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getDeliveryTypes(): ArrayList<DeliveryType>

    /**
     * Both this and upsertInfoAboutUser may return null, so callers must handle a missing
     * PersonRegistrationInfo.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getUserByCellPhone(phone: String): PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): PersonRegistrationInfo?

    @Throws(SbisException::class)
    fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction>

    /**
     * Both gift methods declare only SbisException and return the resulting GiftActions as an
     * ArrayList.
     */
    @Throws(SbisException::class)
    fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): ArrayList<GiftAction>

    //Регуляция
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getAdditionalFields(): AdditionalFields?

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyAdditionalFields(additionalFields: AdditionalFields)

    /**
     * Neither this nor subscribeOrderFlowFinished declares checked exceptions; the subscription
     * reports a finished flow through onEvent with a nullable UUID.
     */
    fun makePaymentDataToPayFromPurchase(purchase: PurchaseDescription): PaymentData

    fun subscribeOrderFlowFinished(onEvent: (UUID?) -> Unit): Subscription

    /**
     * forceReload has no default here, so it must be passed on every call, unlike the wrapper,
     * which defaults it to true.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun getPaymentCardInfo(
        paymentType: PaymentOptionType,
        prepaymentPaymentType: PaymentOptionType?,
        forceReload: Boolean
    ): PaymentCardInfo

    fun getCurrentUserInfo(): PersonRegistrationInfo?

    @Throws(CurrentOrderException::class, SbisException::class)
    fun checkSplitNomenclature(): ArrayList<OrderCompanyNomenclatures>

    /**
     * Takes a BigDecimal amount and declares no checked exceptions.
     */
    fun updateChangeSum(changeSum: BigDecimal)

    /**
     * except holds AppliedDiscount entries, the generated type, rather than the app's
     * OrderDiscount.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun cancelAllDiscounts(except: ArrayList<AppliedDiscount>)

    /**
     * amount is a plain Int, and nothing is returned, so success is signalled only by not
     * throwing.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyBonuses(amount: Int)

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyCertificates(certificates: List<UUID>): ApplyCertificatesResult

    /**
     * Takes the generated CourseOrderData and returns a mutable ArrayList of strings.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun buyCourseWithoutPayment(courseOrderData: CourseOrderData): ArrayList<String>
}
