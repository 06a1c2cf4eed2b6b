/*
 * Turns purchase service lookups into RxJava Singles that fail, rather than emit, when the service
 * returns no data.
 */
package ru.obnera.domain.obnera_domain_purchase.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseService
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/**
 * Покупки клиента над сервисом покупок платформы; сервис берётся при каждой команде.
 */
internal class PurchaseCommandWrapperImpl(
    private val service: () -> PurchaseService = PurchaseService::instance
) : PurchaseCommandWrapper {

    override fun getPurchase(saleUuid: UUID): Single<Purchase> = Single.fromCallable {
        service().getPurchase(saleUuid) ?: throw NoSuchElementException("Sale $saleUuid is not found")
    }

    override fun findSale(saleId: Long): Single<PurchaseDetailsParamBy.Sale> = Single.fromCallable {
        val purchases = service()
        // The same service instance answers both lookups. An unknown number fails with
        // NoSuchElementException, and a sale without a company fails with IllegalStateException
        // from checkNotNull.
        val saleUuid = purchases.findSaleUuid(saleId) ?: throw NoSuchElementException("Sale №$saleId is not found")
        PurchaseDetailsParamBy.Sale(saleUuid, checkNotNull(purchases.getCompanyUuid(saleUuid)))
    }
}
