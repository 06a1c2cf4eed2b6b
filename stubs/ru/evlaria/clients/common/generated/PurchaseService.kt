// Stand-in for the platform controller library's purchase service (native, outside this project): it
// holds the client's sales that the platform (or a test) puts in it, already in the app's purchase model,
// with the sale's company and number, the order it was placed by and the client's review of it.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.obnera.models.model.Purchase

/**
 * Сервис покупок клиента.
 */
class PurchaseService private constructor() {

    /** Покупка по продаже [saleUuid]; null - продажа не найдена. */
    fun getPurchase(saleUuid: UUID): Purchase? = sales[saleUuid]?.purchase

    /** Покупка, оформленная по заказу [orderUuid]; null - по заказу ещё нет продажи. */
    fun getPurchaseByOrder(orderUuid: UUID): Purchase? =
        sales.values.firstOrNull { it.orderUuid == orderUuid }?.purchase

    /** Продажа с номером [saleId]; null - такой продажи нет. */
    fun findSaleUuid(saleId: Long): UUID? = sales.entries.firstOrNull { it.value.saleId == saleId }?.key

    /** Номер продажи [saleUuid]; null - продажа не найдена. */
    fun getSaleId(saleUuid: UUID): Long? = sales[saleUuid]?.saleId

    /** Компания продажи [saleUuid]; null - продажа не найдена. */
    fun getCompanyUuid(saleUuid: UUID): UUID? = sales[saleUuid]?.companyUuid

    /** Есть ли продажа [saleUuid] у клиента. */
    fun hasSale(saleUuid: UUID): Boolean = sales.containsKey(saleUuid)

    /** Отзыв клиента о продаже [saleUuid]; null - отзыва нет. */
    fun getReviewUuid(saleUuid: UUID): UUID? = sales[saleUuid]?.reviewUuid

    private class Sale(
        val companyUuid: UUID,
        val saleId: Long,
        val purchase: Purchase,
        val orderUuid: UUID?,
        val reviewUuid: UUID?
    )

    companion object {
        private val sales = ConcurrentHashMap<UUID, Sale>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): PurchaseService = PurchaseService()

        /**
         * Добавить продажу [saleUuid] с номером [saleId] компании [companyUuid] (по заказу [orderUuid],
         * с отзывом [reviewUuid]).
         */
        @JvmStatic
        fun addSale(
            saleUuid: UUID,
            companyUuid: UUID,
            saleId: Long,
            purchase: Purchase,
            orderUuid: UUID? = null,
            reviewUuid: UUID? = null
        ) {
            sales[saleUuid] = Sale(companyUuid, saleId, purchase, orderUuid, reviewUuid)
        }
    }
}
