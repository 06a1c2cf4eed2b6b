package ru.obnera.domain.order_from_table.command

import io.reactivex.Completable
import java.util.UUID

/**
 * Реактивный доступ к заказам за столиком.
 */
interface OrderFromTableCommandWrapper {

    /** Позвать официанта к столику продажи [saleUuid]. */
    fun callWaiter(saleUuid: UUID): Completable
}
