package ru.obnera.domain.order.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Purchase

/**
 * Реактивный доступ к заказам клиента.
 */
interface OrderCommandWrapper {

    /** Покупка, оформленная по заказу [orderUuid]. */
    fun getPurchaseByOrder(orderUuid: UUID): Single<Purchase>
}
