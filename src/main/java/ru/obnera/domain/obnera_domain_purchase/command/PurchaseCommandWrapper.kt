package ru.obnera.domain.obnera_domain_purchase.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к покупкам клиента.
 * Фича домена: отдаётся его плагином.
 */
interface PurchaseCommandWrapper : Feature {

    /** Покупка по продаже [saleUuid]. */
    fun getPurchase(saleUuid: UUID): Single<Purchase>

    /** Продажа с номером [saleId] (так её знают отзывы) и её компания. */
    fun findSale(saleId: Long): Single<PurchaseDetailsParamBy.Sale>
}
