package ru.obnera.domain.order.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к заказам клиента.
 * Фича домена: отдаётся его плагином.
 */
interface OrderCommandWrapper : Feature {

    /** Покупка, оформленная по заказу [orderUuid]. */
    fun getPurchaseByOrder(orderUuid: UUID): Single<Purchase>
}
