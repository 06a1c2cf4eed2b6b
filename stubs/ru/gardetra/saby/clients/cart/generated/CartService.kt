/*
 * Stand-in for the native cart controller's cart service (a generated JNI type of a native library that is not part of this
 * project).
 */
package ru.gardetra.saby.clients.cart.generated

import java.math.BigDecimal
import java.util.UUID

/**
 * Корзина клиента в памяти: по одной корзине на компанию (точку продаж), как у контроллера корзины.
 */
class CartService {

    private var current: String? = null

    /** Настроить корзину компании [companyKey]; без настройки остальные вызовы бросают [CartException]. */
    fun init(companyKey: String) {
        current = companyKey
        carts.getOrPut(companyKey) { LinkedHashMap() }
    }

    /** Позиции текущей корзины. */
    fun list(): ArrayList<CartItem> = ArrayList(cart().values)

    /** Добавить или заменить позицию; позиция с нулевым количеством удаляется. */
    fun update(item: CartItem): CartItem {
        if (item.quantity <= 0) cart().remove(item.uuid) else cart()[item.uuid] = item
        return item
    }

    /** Удалить позицию; false, если ее не было. */
    fun delete(uuid: UUID): Boolean = cart().remove(uuid) != null

    /** Очистить корзину. */
    fun clear() = cart().clear()

    /** Скопировать в текущую корзину позиции корзины компании [companyKey]. */
    fun copyFrom(companyKey: String) {
        carts[companyKey]?.let { cart().putAll(it) }
    }

    /** Скопировать в текущую корзину позиции первой непустой корзины другой компании. */
    fun copyFromAny() {
        carts.entries.firstOrNull { it.key != current && it.value.isNotEmpty() }?.let { cart().putAll(it.value) }
    }

    /** Актуальные цены позиций у контрагента [debtorId] (их присылает облако). */
    fun setActualPrices(debtorId: Int, actualPrices: Map<UUID, BigDecimal>) {
        prices[debtorId] = actualPrices
    }

    /**
     * Проверить корзину по актуальным ценам контрагента [debtorId]: позиции с другой ценой попадают в результат.
     */
    fun check(debtorId: Int): CheckResult {
        val actualPrices = prices[debtorId].orEmpty()
        val incorrect = ArrayList<IncorrectCartItem>()
        cart().values.forEach { item ->
            val actual = actualPrices[item.uuid]
            if (actual != null && actual.compareTo(item.price) != 0) incorrect.add(IncorrectCartItem(item, actual, true))
        }
        return CheckResult(incorrect, incorrect.isNotEmpty(), false, ArrayList(incorrect.mapNotNull { it.changedPrice }))
    }

    private fun cart(): LinkedHashMap<UUID, CartItem> =
        current?.let { carts[it] } ?: throw CartException("Cart is not initialized")

    companion object {
        /** Корзины компаний: хранилище контроллера одно на процесс, его читает и контроллер текущего заказа. */
        private val carts = HashMap<String, LinkedHashMap<UUID, CartItem>>()
        private val prices = HashMap<Int, Map<UUID, BigDecimal>>()

        /** Позиции корзины компании [companyKey]. */
        @JvmStatic
        fun itemsOf(companyKey: String): List<CartItem> = synchronized(carts) { carts[companyKey]?.values?.toList().orEmpty() }

        /** Для тестов: забыть все корзины и цены. */
        @JvmStatic
        fun reset() = synchronized(carts) {
            carts.clear()
            prices.clear()
        }
    }
}
