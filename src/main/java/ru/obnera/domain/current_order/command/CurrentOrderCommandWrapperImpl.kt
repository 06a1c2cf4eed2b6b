/*
 * Adapts the blocking CurrentOrderRepository to RxJava 2 types: each method wraps one repository
 * call in Single.fromCallable, Completable.fromAction or Observable.fromCallable. Nothing runs
 * until subscription, and the call repeats on every subscription, on the subscriber's scheduler,
 * with any thrown exception delivered as an error. Private extensions at the end convert app
 * models to platform types and back; enums are matched by constant name, except payment types,
 * which use an explicit table.
 */
package ru.obnera.domain.current_order.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.clients.common.generated.AppliedDiscount
import ru.evlaria.clients.common.generated.ApplyCertificatesResult
import ru.evlaria.clients.common.generated.CourseOrderData
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.evlaria.clients.common.generated.OrderFromTableData
import ru.evlaria.clients.common.generated.OrderRecalcResult
import ru.evlaria.payment.component.generated.PaymentOptionType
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
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.evlaria.clients.common.generated.Coordinates as NativeCoordinates
import ru.evlaria.clients.common.generated.GiftAction as NativeGiftAction
import ru.evlaria.clients.common.generated.GiftNomenclature as NativeGiftNomenclature
import ru.evlaria.clients.common.generated.OrderFlowType as NativeOrderFlowType
import ru.evlaria.clients.common.generated.PersonRegistrationInfo as NativePerson
import ru.evlaria.clients.common.generated.PurchaseDescription as NativePurchase
import ru.evlaria.clients.common.generated.SalePointFilter as NativeSalePointFilter

/**
 * Реактивная обёртка над [CurrentOrderRepository]: переводит модели приложения в типы платформы и обратно.
 */
internal class CurrentOrderCommandWrapperImpl(private val repository: CurrentOrderRepository) : CurrentOrderCommandWrapper {

    override fun canApplyPromocodes(): Single<Boolean> = Single.fromCallable { repository.canApplyPromocodes() }

    /**
     * The app flow type is matched to the platform enum by name; a constant with no same-named
     * counterpart makes valueOf throw IllegalArgumentException, which is delivered as the Single's
     * error.
     */
    override fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): Single<OrderFlowInitialData> =
        Single.fromCallable { repository.startOrderFlow(companyUuid, NativeOrderFlowType.valueOf(type.name)) }

    override fun applyManuallyPromocode(promocodeNumber: String): Completable =
        Completable.fromAction { repository.applyManuallyPromocode(promocodeNumber) }

    /**
     * The list is copied into an ArrayList because the repository takes that type; the Single
     * emits the list of strings the repository returns.
     */
    override fun applyPromocodes(promocodes: List<String>): Single<List<String>> =
        Single.fromCallable { repository.applyPromocodes(ArrayList(promocodes)) }

    override fun updateOrder(orderData: OrderData): Completable = Completable.fromAction { repository.updateOrder(orderData) }

    override fun validateEmail(email: String): Single<Boolean> = Single.fromCallable { repository.validateEmail(email) }

    override fun validatePhone(phone: String): Single<Boolean> = Single.fromCallable { repository.validatePhone(phone) }

    override fun startOrderFlowWithExistingSale(saleData: ExistingSale): Completable =
        Completable.fromAction { repository.startOrderFlowWithExistingSale(saleData) }

    /**
     * Emits Unit once the repository call returns; a failure in the repository becomes the
     * Single's error.
     */
    override fun applyBonuses(amount: Int): Single<Unit> = Single.fromCallable { repository.applyBonuses(amount) }

    override fun applyCertificates(certificates: List<UUID>): Single<ApplyCertificatesResult> =
        Single.fromCallable { repository.applyCertificates(certificates) }

    /**
     * Only the company, hall and table identifiers of the order are sent; the platform sale is
     * copied field by field, in constructor order, into the app's TableSale.
     */
    override fun createTableOrder(orderData: OrderData.Table): Single<TableSale> = Single.fromCallable {
        val sale = repository.createTableOrder(OrderFromTableData(orderData.companyUuid, orderData.hallId, orderData.tableId))
        TableSale(
            sale.saleUuid, sale.openedDateTime, sale.totalPrice, sale.toPay, sale.nomenclatures,
            sale.currentUserIsCustomer, sale.hasNotYourTableSales
        )
    }

    /**
     * The whole OrderData goes to the repository unchanged; the repository rejects a Table order,
     * so for one this Single fails, and createTableOrder is the path for tables.
     */
    override fun createOrder(orderData: OrderData): Single<OrderCreationResult> =
        Single.fromCallable { repository.createOrder(orderData) }

    override fun onFlowAborted(): Completable = Completable.fromAction { repository.onFlowAborted() }

    override fun recalculateOrder(
        type: PaymentType,
        prepaymentPaymentType: PaymentType?,
        holdOrder: Boolean,
        activateSale: Boolean
    ): Single<OrderRecalcResult> = Single.fromCallable {
        // Both payment types go through the fixed table in toNative; a null prepayment type stays
        // null.
        repository.recalculateOrder(type.toNative(), prepaymentPaymentType?.toNative(), holdOrder, activateSale)
    }

    override fun getPaymentOptions(addDiscountsInfo: Boolean): Single<List<PaymentOption>> = Single.fromCallable {
        // Each platform option keeps its title, availability and discount value, while its type is
        // looked up through toModel; a platform type absent from the table makes first throw
        // NoSuchElementException and fails the whole list.
        repository.getPaymentOptions(addDiscountsInfo).map { PaymentOption(it.type.toModel(), it.title, it.isAvailable, it.discountValue) }
    }

    /**
     * The four text getters differ only in the key the repository passes to the platform's
     * getText.
     */
    override fun getMenuText(): Single<String> = Single.fromCallable { repository.getMenuText() }

    override fun getBookingInstructionText(): Single<String> = Single.fromCallable { repository.getBookingInstructionText() }

    override fun getOrderSupportText(): Single<String> = Single.fromCallable { repository.getOrderSupportText() }

    override fun getPickupText(): Single<String> = Single.fromCallable { repository.getPickupText() }

    /**
     * Observable.fromCallable emits one ArrayList and then completes; points without coordinates
     * keep null coordinates.
     */
    override fun getPickupPoints(salePointFilter: SalePointFilter): Observable<ArrayList<SalePointInfo>> = Observable.fromCallable {
        ArrayList(repository.getPickupPoints(salePointFilter.toNative()).map {
            SalePointInfo(it.id, it.name, it.address, it.coordinates?.toModel())
        })
    }

    override fun getLastAddresses(): Single<ArrayList<DeliveryAddress>> = Single.fromCallable {
        ArrayList(repository.getLastAddresses().map { DeliveryAddress(it.address, it.coordinates?.toModel()) })
    }

    override fun getDeliveryPrice(address: String): Single<DeliveryPrice> = Single.fromCallable {
        repository.getDeliveryPrice(address).let { DeliveryPrice(it.price, it.freeFrom) }
    }

    override fun getNearestPoint(salePointFilter: SalePointFilter): Observable<Long> =
        Observable.fromCallable { repository.getNearestPoint(salePointFilter.toNative()) }

    /**
     * Null coordinates are forwarded as null; the result keeps whether delivery is possible now
     * and the available times.
     */
    override fun getDeliverySchedule(addressCoordinates: Coordinates?): Single<DeliverySchedule> = Single.fromCallable {
        repository.getDeliverySchedule(addressCoordinates?.toNative()).let { DeliverySchedule(it.canDeliverNow, it.availableTimes) }
    }

    override fun getDeliveryTypes(): Single<ArrayList<DeliveryType>> = Single.fromCallable {
        // Platform delivery types are mapped by constant name, so an unmatched name fails the
        // Single with IllegalArgumentException.
        ArrayList(repository.getDeliveryTypes().map { DeliveryType.valueOf(it.name) })
    }

    /** Если человек не найден, Single завершается ошибкой [NoSuchElementException]. */
    override fun getUserByCellPhone(phone: String): Single<PersonRegistrationInfo?> = Single.fromCallable {
        // In RxJava 2 a callable may not return null, so a missing person becomes an explicit
        // error; the nullable type parameter never carries null here.
        repository.getUserByCellPhone(phone)?.toModel() ?: throw NoSuchElementException("No person with phone $phone")
    }

    override fun upsertInfoAboutUser(personInfo: PersonRegistrationInfo): Single<PersonRegistrationInfo> = Single.fromCallable {
        // When the repository returns null, the Single emits the personInfo that was passed in,
        // unchanged.
        repository.upsertInfoAboutUser(personInfo.toNative())?.toModel() ?: personInfo
    }

    /**
     * Gifts are converted to platform nomenclatures before removal, and the returned actions go
     * through mapGiftActions; addGifts below does the same for adding.
     */
    override fun removeGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>> =
        Observable.fromCallable { mapGiftActions(repository.removeGifts(giftNomenclatures.toNative())) }

    override fun addGifts(giftNomenclatures: ArrayList<GiftNomenclature>): Observable<ArrayList<GiftAction>> =
        Observable.fromCallable { mapGiftActions(repository.addGifts(giftNomenclatures.toNative())) }

    /** Без полей Single отдаёт пустой набор; поле заказа — значение под своим ключом, обязательное - если так в заказе. */
    override fun getAdditionalFields(): Single<AdditionalItemsModels?> = Single.fromCallable {
        val fields = repository.getAdditionalFields()
        // Items are built from values only, so a key listed as required but absent from values
        // produces no item; for values {a to x, b to y} and required {b}, two items result and
        // only b is required.
        val required = fields?.required.orEmpty()
        AdditionalItemsModels(
            fields?.values.orEmpty().map { (key, value) -> AdditionalItemModel(key, key, value, isRequired = key in required) }
        )
    }

    override fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable = Completable.fromAction {
        // Items whose value is null are left out of the map, but their ids still enter the
        // required set; for example (a, "1", required) and (b, null, required) give values {a to
        // "1"} and required {a, b}. For a repeated id, toMap keeps the last value.
        val values = additionalFields.items.mapNotNull { item -> item.value?.let { item.id to it } }.toMap()
        val required = additionalFields.items.filter { it.isRequired }.map { it.id }
        repository.applyAdditionalFields(AdditionalFields(HashMap(values), HashSet(required)))
    }

    override fun makePaymentDataToPayFromPurchase(purchase: PurchaseDescription): Single<PaymentData> = Single.fromCallable {
        // Sale, company, company name and price are passed positionally, so their order has to
        // follow the platform constructor.
        val data = repository.makePaymentDataToPayFromPurchase(
            NativePurchase(purchase.saleUuid, purchase.companyUuid, purchase.companyName, purchase.price)
        )
        PaymentData(data.saleUuid, data.companyUuid, data.companyName, data.priceToPay, data.paymentDescription)
    }

    /**
     * The callback goes to the repository as is; the Observable emits the returned Subscription
     * once and then completes.
     */
    override fun subscribeOrderFlowFinished(onEvent: (UUID?) -> Unit): Observable<Subscription?> =
        Observable.fromCallable { repository.subscribeOrderFlowFinished(onEvent) }

    override fun getPaymentCardInfo(
        paymentType: PaymentType,
        prepaymentPaymentType: PaymentType?,
        forceReload: Boolean
    ): Single<PaymentCardInfo> = Single.fromCallable {
        // Payment types are translated as in recalculateOrder, and forceReload is passed through
        // unchanged.
        repository.getPaymentCardInfo(paymentType.toNative(), prepaymentPaymentType?.toNative(), forceReload)
            .let { PaymentCardInfo(it.maskedNumber, it.canPayByCard) }
    }

    /** Если пользователь неизвестен, Single завершается ошибкой [NoSuchElementException]. */
    override fun getCurrentUserInfo(): Single<PersonRegistrationInfo?> = Single.fromCallable {
        repository.getCurrentUserInfo()?.toModel() ?: throw NoSuchElementException("No current user")
    }

    override fun checkSplitNomenclature(): Single<ArrayList<OrderCompanyNomenclatures>> = Single.fromCallable {
        ArrayList(repository.checkSplitNomenclature().map {
            OrderCompanyNomenclatures(it.companyUuid, it.companyName, it.nomenclatureIds)
        })
    }

    override fun updateChangeSum(changeSum: BigDecimal): Completable = Completable.fromAction { repository.updateChangeSum(changeSum) }

    override fun buyCourseWithoutPayment(orderData: OrderData.Course): Single<List<String>> = Single.fromCallable {
        // Participants are converted to platform persons in list order; course, group, ticket
        // count, price and comment are passed positionally.
        repository.buyCourseWithoutPayment(
            CourseOrderData(
                orderData.courseId, orderData.groupId, ArrayList(orderData.participants.map { it.toNative() }),
                orderData.ticketCount, orderData.price, orderData.comment
            )
        )
    }

    override fun cancelAllDiscounts(except: ArrayList<OrderDiscount>): Completable = Completable.fromAction {
        // Every discount to keep is rebuilt as a platform AppliedDiscount; its kind is matched by
        // name, so an unmatched type fails the Completable.
        repository.cancelAllDiscounts(ArrayList(except.map {
            AppliedDiscount(AppliedDiscount.Kind.valueOf(it.type.name), it.uuid, it.name, it.number, it.balance, it.allAtOnce)
        }))
    }

    /**
     * Rebuilds each platform action with its id, name and maximum count, and its gifts as app
     * nomenclatures, keeping the original order.
     */
    private fun mapGiftActions(actions: List<NativeGiftAction>) = ArrayList(actions.map { action ->
        GiftAction(action.id, action.name, action.maxCount, action.gifts.map { GiftNomenclature(it.id, it.name, it.count) })
    })

    private fun List<GiftNomenclature>.toNative() = ArrayList(map { NativeGiftNomenclature(it.id, it.name, it.count) })

    private fun NativeCoordinates.toModel() = Coordinates(latitude, longitude)

    private fun Coordinates.toNative() = NativeCoordinates(latitude, longitude)

    /**
     * Coordinates inside the filter are converted too; a filter without coordinates passes null.
     */
    private fun SalePointFilter.toNative() = NativeSalePointFilter(companyUuid, coordinates?.toNative())

    private fun NativePerson.toModel() = PersonRegistrationInfo(name, phone, email)

    private fun PersonRegistrationInfo.toNative() = NativePerson(name, phone, email)

    /**
     * A when over the enum must be exhaustive, so a new PaymentType constant does not compile
     * until it is mapped here; for example, QR_PAY becomes SBP.
     */
    private fun PaymentType.toNative(): PaymentOptionType = when (this) {
        PaymentType.ON_RECEIPT_CASH -> PaymentOptionType.CASH
        PaymentType.ON_RECEIPT_CARD -> PaymentOptionType.CARD_ON_RECEIPT
        PaymentType.FROM_SALARY -> PaymentOptionType.SALARY
        PaymentType.WEB_VIEW -> PaymentOptionType.ONLINE
        PaymentType.GOOGLE_PAY -> PaymentOptionType.GOOGLE_PAY
        PaymentType.SBER_PAY -> PaymentOptionType.SBER_PAY
        PaymentType.QR_PAY -> PaymentOptionType.SBP
        PaymentType.SAVED_PAYMENT_CARD -> PaymentOptionType.SAVED_CARD
    }

    /**
     * Scans PaymentType.values() in declaration order and takes the first constant whose forward
     * mapping matches, so SAVED_CARD yields SAVED_PAYMENT_CARD; an unmapped platform type throws
     * NoSuchElementException.
     */
    private fun PaymentOptionType.toModel(): PaymentType = PaymentType.values().first { it.toNative() == this }

}
