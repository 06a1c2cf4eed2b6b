/*
 * Turns a waiter call into a Completable. The service is fetched and called only on subscription,
 * and each subscription sends the call again.
 */
package ru.obnera.domain.order_from_table.command

import io.reactivex.Completable
import java.util.UUID
import ru.evlaria.clients.common.generated.WaiterCallService

/**
 * Заказ за столиком над сервисом вызовов официанта платформы.
 */
internal class OrderFromTableCommandWrapperImpl(
    private val service: () -> WaiterCallService = WaiterCallService::instance
) : OrderFromTableCommandWrapper {

    override fun callWaiter(saleUuid: UUID): Completable = Completable.fromAction { service().callWaiter(saleUuid) }
}
