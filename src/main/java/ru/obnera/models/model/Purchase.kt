package ru.obnera.models.model

import java.math.BigDecimal
import java.util.Date

/**
 * Покупка клиента.
 *
 * @property companyName компания
 * @property date дата
 * @property type вид покупки
 * @property employee обслуживший сотрудник
 * @property tips чаевые
 * @property items позиции
 * @property canViewItemsDetails позиции можно открыть
 * @property hideItemImages не показывать изображения позиций
 * @property sum итог
 * @property canShowSum показывать итог
 * @property toPay к оплате
 * @property sumWithoutDiscount сумма без скидок
 * @property discountList скидки
 * @property certSum оплачено сертификатом
 * @property discountCardInfo бонусы по карте
 * @property receipts кассовые чеки
 * @property isRefund покупка - возврат
 * @property order заказ
 * @property shortComment краткий комментарий
 * @property shortDeliveryAddress краткий адрес доставки
 */
data class Purchase(
    val companyName: String = "",
    val date: Date = Date(),
    val type: PurchaseType = PurchaseType.RETAIL,
    val employee: PurchaseEmployee = PurchaseEmployee(),
    val tips: Tips = Tips.stub(),
    val items: List<PurchaseItem> = emptyList(),
    val canViewItemsDetails: Boolean = false,
    val hideItemImages: Boolean = false,
    val sum: BigDecimal = BigDecimal.ZERO,
    val canShowSum: Boolean = true,
    val toPay: BigDecimal = BigDecimal.ZERO,
    val sumWithoutDiscount: BigDecimal = BigDecimal.ZERO,
    val discountList: List<PurchaseDiscount> = emptyList(),
    val certSum: BigDecimal = BigDecimal.ZERO,
    val discountCardInfo: PurchaseDiscountCardInfo = PurchaseDiscountCardInfo(),
    val receipts: List<PurchaseReceipt> = emptyList(),
    val isRefund: Boolean = false,
    val order: PurchaseOrder = PurchaseOrder(),
    val shortComment: String = "",
    val shortDeliveryAddress: String = ""
)
