package ru.obnera.domain.order_from_table.command

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к заказам за столиком.
 * Фича домена: отдаётся его плагином.
 */
interface OrderFromTableCommandWrapper : Feature {

    /** Позвать официанта к столику продажи [saleUuid]. */
    fun callWaiter(saleUuid: UUID): Completable
}
