package ru.obnera.domain.obnera_domain_purchase.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Purchase

/**
 * Реактивный доступ к покупкам клиента.
 */
interface PurchaseCommandWrapper {

    /** Покупка по продаже [saleUuid]. */
    fun getPurchase(saleUuid: UUID): Single<Purchase>
}
