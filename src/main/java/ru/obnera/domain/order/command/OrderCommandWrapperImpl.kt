package ru.obnera.domain.order.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.PurchaseService
import ru.obnera.models.model.Purchase

/**
 * Заказы клиента над сервисом покупок платформы: заказ находится по продаже, оформленной по нему.
 */
internal class OrderCommandWrapperImpl(
    private val service: () -> PurchaseService = PurchaseService::instance
) : OrderCommandWrapper {

    override fun getPurchaseByOrder(orderUuid: UUID): Single<Purchase> = Single.fromCallable {
        service().getPurchaseByOrder(orderUuid) ?: throw NoSuchElementException("Order $orderUuid has no sale")
    }
}
