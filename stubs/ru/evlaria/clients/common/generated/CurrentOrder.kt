// Stand-in for the platform controller library's current order controller (native, outside this project):
// it keeps the state of the order being placed (flow, promocodes, bonuses, certificates, gifts, users) and
// answers look-ups from the data that the platform (or a test) puts in [CurrentOrder.platformData]. A user's
// certificate from the certificate service ([CertificateService]) pays for the order like one from the platform data.
package ru.evlaria.clients.common.generated

import android.location.Location
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentOption
import ru.evlaria.payment.component.generated.PaymentOptionType
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.saby.clients.cart.generated.CartItem
import ru.gardetra.saby.clients.cart.generated.CartService
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Контроллер текущего заказа.
 */
class CurrentOrder private constructor() {

    /** Данные платформы, по которым контроллер отвечает на запросы. */
    class PlatformData {
        val promocodes = HashSet<String>()
        val certificates = HashMap<UUID, Double>()
        val minOrderSum = HashMap<UUID, BigDecimal>()
        var orderTotal: BigDecimal = BigDecimal.ZERO
        val texts = HashMap<String, String>()
        val salePoints = ArrayList<SalePointInfo>()
        val lastAddresses = ArrayList<DeliveryAddress>()
        val deliveryPrices = HashMap<String, DeliveryPrice>()
        var deliverySchedule = DeliverySchedule(true, ArrayList())
        val deliveryTypes = ArrayList<DeliveryType>()
        val paymentOptions = ArrayList<PaymentOption>()
        var paymentCard: PaymentCardInfo = PaymentCardInfo(null, false)
        var currentUser: PersonRegistrationInfo? = null
        val splitNomenclatures = ArrayList<OrderCompanyNomenclatures>()
        val giftActions = ArrayList<GiftAction>()

        /** Дополнительные поля заказа компании: с этими значениями они приходят в начатое оформление. */
        val additionalFields = HashMap<UUID, HashMap<String, String>>()

        /** Обязательные дополнительные поля заказа компании. */
        val requiredFields = HashMap<UUID, HashSet<String>>()
    }

    private class Flow(val companyUuid: UUID, val type: OrderFlowType) {
        val promocodes = LinkedHashSet<String>()
        val certificates = LinkedHashSet<UUID>()
        var bonuses = 0
        var comment = ""
        var changeSum: BigDecimal = BigDecimal.ZERO
        var additionalFields: AdditionalFields? = null
        var paymentType: PaymentOptionType? = null
        val gifts = HashMap<Long, ArrayList<GiftNomenclature>>()
    }

    private var flow: Flow? = null
    private val persons = HashMap<String, PersonRegistrationInfo>()
    private val finishedCallbacks = CopyOnWriteArrayList<Pair<(UUID?) -> Unit, BooleanArray>>()

    private fun requireFlow(): Flow =
        flow ?: throw CurrentOrderException(1, "Order flow is not started", "Оформление заказа не начато")

    fun canApplyPromocodes(): Boolean = flow != null

    fun startOrderFlow(companyUuid: UUID, type: OrderFlowType): OrderFlowInitialData {
        flow = Flow(companyUuid, type).apply {
            additionalFields = platformData.additionalFields[companyUuid]?.let {
                AdditionalFields(HashMap(it), HashSet(platformData.requiredFields[companyUuid].orEmpty()))
            }
        }
        return OrderFlowInitialData(companyUuid, type, platformData.minOrderSum[companyUuid] ?: BigDecimal.ZERO)
    }

    fun startOrderFlowWithExistingSale(saleUuid: UUID, companyUuid: UUID, type: OrderFlowType) {
        startOrderFlow(companyUuid, type)
    }

    fun applyPromocodes(numbers: ArrayList<String>): ArrayList<String> {
        val current = requireFlow()
        val accepted = numbers.map { it.trim().uppercase() }.filter { it in platformData.promocodes }
        current.promocodes.addAll(accepted)
        return ArrayList(accepted)
    }

    fun applyManuallyPromocode(number: String) {
        if (applyPromocodes(arrayListOf(number)).isEmpty()) {
            throw CurrentOrderException(2, "Unknown promocode $number", "Промокод не найден")
        }
    }

    fun updateOrder(companyUuid: UUID?, type: OrderFlowType, comment: String) {
        val current = requireFlow()
        if (current.type != type || (companyUuid != null && companyUuid != current.companyUuid)) {
            throw CurrentOrderException(3, "Order does not match the flow", "Заказ не соответствует оформлению")
        }
        current.comment = comment
    }

    fun validateEmail(email: String): Boolean = EMAIL.matches(email.trim())

    fun validatePhone(phone: String): Boolean = phone.filter(Char::isDigit).length == 11

    fun createOrder(companyUuid: UUID?, type: OrderFlowType, comment: String): OrderCreationResult {
        updateOrder(companyUuid, type, comment)
        val toPay = recalculate().toPay
        val sale = UUID.randomUUID()
        val company = requireFlow().companyUuid
        val fields = requireFlow().additionalFields?.values.orEmpty()
        createdOrders.add(CreatedOrder(sale, company, type, comment, CartService.itemsOf(company.toString()), toPay, HashMap(fields)))
        flow = null
        notifyFinished(sale)
        return OrderCreationResult(sale, toPay.signum() > 0)
    }

    fun createTableOrder(data: OrderFromTableData): TableSale =
        TableSale(UUID.randomUUID(), Date(), BigDecimal.ZERO, BigDecimal.ZERO, ArrayList(), true, false)

    /** Пересчёт заказа со способом оплаты [type]: этот способ остаётся у заказа, пока его не пересчитают с другим. */
    fun recalculateOrder(type: PaymentOptionType, prepaymentType: PaymentOptionType?, holdOrder: Boolean, activateSale: Boolean): OrderRecalcResult {
        requireFlow().paymentType = type
        return recalculate()
    }

    private fun recalculate(): OrderRecalcResult {
        val current = flow
        // Контроллер заказа читает корзину компании оформления; данные платформы добавляют к ней остальное
        val total = platformData.orderTotal +
            (current?.let { CartService.itemsOf(it.companyUuid.toString()) }.orEmpty().sumOf { it.cost() })
        val certificates = current?.certificates?.sumOf { balance(it) ?: 0.0 } ?: 0.0
        // Скидка способа оплаты - процент суммы заказа в копейках, округлённый так же, как экран округляет копейки
        val percent = platformData.paymentOptions.firstOrNull { it.type == current?.paymentType }?.discountValue ?: BigDecimal.ZERO
        val byPayment = total.multiply(percent).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        val discount = (BigDecimal.valueOf(certificates) + BigDecimal(current?.bonuses ?: 0) + byPayment).min(total)
        return OrderRecalcResult(total, discount, total - discount)
    }

    fun getPaymentOptions(addDiscountsInfo: Boolean): ArrayList<PaymentOption> = ArrayList(platformData.paymentOptions)

    fun onFlowAborted() {
        if (flow != null) {
            flow = null
            notifyFinished(null)
        }
    }

    fun getText(key: String): String = platformData.texts[key].orEmpty()

    fun getPickupPoints(filter: SalePointFilter): ArrayList<SalePointInfo> =
        ArrayList(platformData.salePoints.filter { it.companyUuid == filter.companyUuid })

    fun getLastAddresses(): ArrayList<DeliveryAddress> = ArrayList(platformData.lastAddresses)

    fun getDeliveryPrice(address: String): DeliveryPrice = platformData.deliveryPrices[address]
        ?: throw CurrentOrderException(4, "No delivery to $address", "Адрес вне зоны доставки")

    fun getNearestPoint(filter: SalePointFilter): Long {
        val points = getPickupPoints(filter)
        if (points.isEmpty()) throw CurrentOrderException(5, "No sale points", "Нет точек продаж")
        val from = filter.coordinates ?: return points.first().id
        val distance = FloatArray(1)
        return points.minByOrNull { point ->
            point.coordinates?.let {
                Location.distanceBetween(from.latitude, from.longitude, it.latitude, it.longitude, distance)
                distance[0]
            } ?: Float.MAX_VALUE
        }!!.id
    }

    fun getDeliverySchedule(coordinates: Coordinates?): DeliverySchedule = platformData.deliverySchedule

    fun getDeliveryTypes(): ArrayList<DeliveryType> = ArrayList(platformData.deliveryTypes)

    fun getUserByCellPhone(phone: String): PersonRegistrationInfo? = persons[phone.filter(Char::isDigit)]

    fun upsertInfoAboutUser(info: PersonRegistrationInfo): PersonRegistrationInfo {
        persons[info.phone.filter(Char::isDigit)] = info
        return info
    }

    fun removeGifts(gifts: ArrayList<GiftNomenclature>): ArrayList<GiftAction> {
        val current = requireFlow()
        val ids = gifts.map { it.id }.toSet()
        current.gifts.values.forEach { chosen -> chosen.removeAll { it.id in ids } }
        return giftActions(current)
    }

    fun addGifts(gifts: ArrayList<GiftNomenclature>): ArrayList<GiftAction> {
        val current = requireFlow()
        gifts.forEach { gift ->
            val action = platformData.giftActions.firstOrNull { action -> action.gifts.any { it.id == gift.id } }
                ?: return@forEach
            val chosen = current.gifts.getOrPut(action.id) { ArrayList() }
            if (chosen.sumOf { it.count } + gift.count <= action.maxCount) chosen.add(gift)
        }
        return giftActions(current)
    }

    private fun giftActions(current: Flow) = ArrayList(platformData.giftActions.map {
        GiftAction(it.id, it.name, it.maxCount, ArrayList(current.gifts[it.id].orEmpty()))
    })

    fun getAdditionalFields(): AdditionalFields? = requireFlow().additionalFields

    fun applyAdditionalFields(fields: AdditionalFields) {
        requireFlow().additionalFields = fields
    }

    fun makePaymentDataToPayFromPurchase(purchase: PurchaseDescription): PaymentData = PaymentData(
        priceToPay = purchase.price,
        companyName = purchase.companyName,
        companyUuid = purchase.companyUuid,
        saleUuid = purchase.saleUuid
    )

    fun subscribeOrderFlowFinished(onEvent: (UUID?) -> Unit): Subscription {
        val enabled = booleanArrayOf(true)
        finishedCallbacks.add(onEvent to enabled)
        return object : Subscription() {
            override fun enable() { enabled[0] = true }
            override fun disable() { enabled[0] = false }
        }
    }

    private fun notifyFinished(sale: UUID?) = finishedCallbacks.forEach { (callback, enabled) ->
        if (enabled[0]) callback(sale)
    }

    fun getPaymentCardInfo(type: PaymentOptionType, prepaymentType: PaymentOptionType?, forceReload: Boolean): PaymentCardInfo =
        platformData.paymentCard

    fun getCurrentUserInfo(): PersonRegistrationInfo? = platformData.currentUser

    fun checkSplitNomenclature(): ArrayList<OrderCompanyNomenclatures> = ArrayList(platformData.splitNomenclatures)

    fun updateChangeSum(sum: BigDecimal) {
        flow?.changeSum = sum
    }

    fun cancelAllDiscounts(except: ArrayList<AppliedDiscount>) {
        val current = requireFlow()
        val keepNumbers = except.filter { it.kind == AppliedDiscount.Kind.PROMOCODE }.map { it.number }.toSet()
        val keepCertificates = except.mapNotNull { it.uuid }.toSet()
        current.promocodes.retainAll(keepNumbers)
        current.certificates.retainAll(keepCertificates)
        if (except.none { it.kind == AppliedDiscount.Kind.BONUS }) current.bonuses = 0
    }

    fun applyBonuses(amount: Int) {
        if (amount < 0) throw CurrentOrderException(6, "Negative bonuses", "Неверное число бонусов")
        requireFlow().bonuses = amount
    }

    fun applyCertificates(certificates: List<UUID>): ApplyCertificatesResult {
        val current = requireFlow()
        val (known, unknown) = certificates.partition { balance(it) != null }
        current.certificates.addAll(known)
        return ApplyCertificatesResult(ArrayList(known), ArrayList(unknown))
    }

    fun buyCourseWithoutPayment(data: CourseOrderData): ArrayList<String> {
        if (data.participants.size != data.ticketCount) {
            throw CurrentOrderException(7, "Participants do not match tickets", "Укажите всех участников")
        }
        flow = null
        return ArrayList(data.participants.map { "${data.courseId}:${it.phone}" })
    }

    /** Остаток сертификата [uuid]; null - сертификат неизвестен. */
    private fun balance(uuid: UUID): Double? = platformData.certificates[uuid] ?: CertificateService.findUserCertificate(uuid)?.balance

    private fun CartItem.cost(): BigDecimal = price * BigDecimal(quantity) + modifiers.filter { it.addPriceToRoot }.sumOf { it.cost() }

    /** Заказ, созданный контроллером: компания, вид, комментарий, позиции корзины, сумма к оплате и дополнительные поля. */
    class CreatedOrder(
        val saleUuid: UUID,
        val companyUuid: UUID,
        val type: OrderFlowType,
        val comment: String,
        val items: List<CartItem>,
        val toPay: BigDecimal,
        val additionalFields: Map<String, String>
    )

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val INSTANCE = CurrentOrder()

        /** Данные платформы. */
        @JvmStatic
        var platformData = PlatformData()

        /** Заказы, созданные за время работы процесса. */
        @JvmStatic
        val createdOrders = CopyOnWriteArrayList<CreatedOrder>()

        /** Контроллер платформы. */
        @JvmStatic
        fun instance(): CurrentOrder = INSTANCE

        /** Для тестов: забыть оформление, созданные заказы и данные платформы. */
        @JvmStatic
        fun reset() {
            INSTANCE.flow = null
            INSTANCE.persons.clear()
            INSTANCE.finishedCallbacks.clear()
            createdOrders.clear()
            platformData = PlatformData()
        }
    }
}
