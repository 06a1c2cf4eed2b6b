// Stand-in for the platform controller library's table service waiter calls (native, outside this
// project): it accepts calls for the table sales that the platform (or a test) opened and keeps them.
package ru.evlaria.clients.common.generated

import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Вызовы официанта к столикам.
 */
class WaiterCallService private constructor() {

    /** Позвать официанта к столику продажи [saleUuid]; продажа не за столиком - ошибка. */
    fun callWaiter(saleUuid: UUID) {
        if (saleUuid !in tableSales) throw IllegalStateException("Sale $saleUuid is not a table sale")
        calls.add(saleUuid)
    }

    /** Продажи, к столикам которых звали официанта, в порядке вызовов. */
    fun calls(): List<UUID> = ArrayList(calls)

    companion object {
        private val tableSales: MutableSet<UUID> = ConcurrentHashMap.newKeySet()
        private val calls: MutableList<UUID> = Collections.synchronizedList(ArrayList())

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): WaiterCallService = WaiterCallService()

        /** Открыта продажа [saleUuid] за столиком. */
        @JvmStatic
        fun openTableSale(saleUuid: UUID) {
            tableSales.add(saleUuid)
        }
    }
}
