/*
 * Declares the reactive command surface for the current order: starting an order flow, editing it
 * with promocodes, bonuses, certificates, gifts and additional fields, recalculating and creating
 * it, and reading delivery, pickup, payment and user data. Every member returns an RxJava
 * Completable, Single or Observable, so callers subscribe to get results and errors instead of
 * blocking. Its methods share names with those of CurrentOrderRepository in this package, but they
 * take app model types such as OrderData, PaymentType and AdditionalItemsModels where the
 * repository takes generated client types.
 */
package ru.obnera.domain.current_order.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport

import java.math.BigDecimal
import java.util.UUID

import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.DeliveryPrice
import ru.obnera.models.model.DeliverySchedule
import ru.obnera.models.model.DeliveryType
import ru.obnera.models.model.OrderCompanyNomenclatures
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.obnera.models.model.purchase.PurchaseDescription
import ru.obnera.models.model.sale_point_info.SalePointFilter
import ru.obnera.models.model.sale_point_info.SalePointInfo
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.platform.generated.Subscription

interface CurrentOrderCommandWrapper {

    fun canApplyPromocodes(): Single<Boolean>

    fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): Single<OrderFlowInitialData>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun applyManuallyPromocode(promocodeNumber: String): Completable

    /**
     * Takes a read-only List, whereas the repository counterpart requires an ArrayList; the result
     * is a Single of strings rather than a Completable.
     */
    fun applyPromocodes(promocodes: List<String>): Single<List<String>>

    fun updateOrder(orderData: OrderData): Completable

    fun validateEmail(email: String): Single<Boolean>

    fun validatePhone(phone: String): Single<Boolean>

    fun startOrderFlowWithExistingSale(saleData: ExistingSale): Completable

    /**
     * Signals completion through Single<Unit> rather than Completable, unlike the other mutating
     * calls here, so a subscriber receives one Unit value on success.
     */
    fun applyBonuses(amount: Int): Single<kotlin.Unit>

    fun applyCertificates(certificates: List<UUID>): Single<ApplyCertificatesResult>

    /**
     * The RxJava SchedulerSupport.NONE marker documents that this method does not run on a
     * particular scheduler by default, so subscribeOn and observeOn are up to the caller.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    fun createTableOrder(orderData: OrderData.Table): Single<TableSale>

    fun createOrder(orderData: OrderData): Single<OrderCreationResult>

    fun onFlowAborted(): Completable

    /**
     * These defaults sit on the interface and apply to every call made through it: with only type
     * given, no prepayment type is passed and holdOrder and activateSale are both false.
     */
    fun recalculateOrder(
        type: PaymentType,
        prepaymentPaymentType: PaymentType? = null,
        holdOrder: Boolean = false,
        activateSale: Boolean = false
    ): Single<OrderRecalcResult>

    fun getPaymentOptions(addDiscountsInfo: Boolean): Single<List<PaymentOption>>

    fun getMenuText(): Single<String>

    fun getBookingInstructionText(): Single<String>

    fun getOrderSupportText(): Single<String>

    fun getPickupText(): Single<String>

    /**
     * Pickup points and the nearest point come as Observables, while the repository versions
     * return a single list or Long, so whether more than one value is emitted depends on the
     * implementation.
     */
    fun getPickupPoints(salePointFilter: SalePointFilter): Observable<ArrayList<SalePointInfo>>

    fun getLastAddresses(): Single<ArrayList<DeliveryAddress>>

    fun getDeliveryPrice(address: String): Single<DeliveryPrice>

    fun getNearestPoint(salePointFilter: SalePointFilter): Observable<Long>

    fun getDeliverySchedule(addressCoordinates: Coordinates?): Single<DeliverySchedule>

    fun getDeliveryTypes(): Single<ArrayList<DeliveryType>>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun getUserByCellPhone(phone: String): Single<PersonRegistrationInfo?>

    @Throws(CurrentOrderException::class, SbisException::class)
    fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): Single<PersonRegistrationInfo>

    /**
     * Both gift calls take a whole list of nomenclatures and report the resulting GiftActions as
     * an Observable of lists.
     */
    fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>>

    fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>>

    fun getAdditionalFields(): Single<AdditionalItemsModels?>

    fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable

    fun makePaymentDataToPayFromPurchase(purchase: PurchaseDescription): Single<PaymentData>

    /**
     * The callback receives a nullable UUID, and the returned Observable carries the platform
     * Subscription, typed as nullable.
     */
    fun subscribeOrderFlowFinished(onEvent: (UUID?) -> Unit): Observable<Subscription?>

    /**
     * forceReload defaults to true here, so a call that names only paymentType passes true; only
     * an explicit false opts out.
     */
    fun getPaymentCardInfo(
        paymentType: PaymentType,
        prepaymentPaymentType: PaymentType? = null,
        forceReload: Boolean = true
    ): Single<PaymentCardInfo>

    fun getCurrentUserInfo(): Single<PersonRegistrationInfo?>

    fun checkSplitNomenclature(): Single<ArrayList<OrderCompanyNomenclatures>>

    fun updateChangeSum(changeSum: BigDecimal): Completable

    /**
     * Takes the Course variant of OrderData and yields a List of strings, with both checked
     * exceptions declared for Java callers.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    fun buyCourseWithoutPayment(orderData: OrderData.Course): Single<List<String>>

    /**
     * The discounts passed as except are of the app's OrderDiscount type, whereas the repository
     * version takes AppliedDiscount.
     */
    fun cancelAllDiscounts(except: ArrayList<OrderDiscount>): Completable
}
