package ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import java.util.function.BiFunction
import java.util.function.Function

/**
 * Специализированная [LiveData], для хранения [MutableMap], который содержит информацию об упаковке
 */
class PacksLiveData private constructor(
    private val delegate: MutableMap<Long, Packs>
) : LiveData<Map<Long, Packs>>(), MutableMap<Long, Packs> {

    /**
     * The no-argument LiveData constructor leaves the value unset, so observers receive nothing
     * until the first put, putAll, remove or clear.
     */
    constructor() : this(mutableMapOf())

    /**
     * 1. Записывает значение в [delegate]
     * 2. Уведомляет подписчиков, вызывая [setValue] с [delegate]
     * 3. Возвращает предыдущее значение по ключу [key], если оно было.
     */
    override fun put(key: Long, value: Packs): Packs? {
        // setValue always passes the same delegate instance, so observers get one shared mutable
        // map, not a snapshot. LiveData.setValue must run on the main thread, and it notifies even
        // when nothing changed.
        return delegate.put(key, value).also { setValue(delegate) }
    }

    /**
     * 1. Записывает все значения из [from] в [delegate]
     * 2. Уведомляет подписчиков, вызывая [setValue] с [delegate]
     */
    override fun putAll(from: Map<out Long, Packs>) {
        return delegate.putAll(from).also { setValue(delegate) }
    }

    /**
     * 1. Очищает [delegate]
     * 2. Уведомляет подписчиков, вызывая [setValue] с [delegate]
     */
    override fun clear() {
        return delegate.clear().also { setValue(delegate) }
    }

    /**
     * 1. Удаляет значение по ключу [key] из [delegate]
     * 2. Уведомляет подписчиков, вызывая [setValue] с [delegate]
     * 3. Возвращает удалённое значение, если оно было.
     */
    override fun remove(key: Long): Packs? {
        // A missing key returns null here but still notifies observers.
        return delegate.remove(key).also { setValue(delegate) }
    }

    /**
     * Возвращает значение, из [delegate] по переданному ключу [key]
     */
    override fun get(key: Long): Packs? {
        return delegate[key]
    }

    /**
     * Признак пустоты [delegate]
     */
    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    /**
     * @return размер [delegate]
     */
    override val size: Int
        get() = delegate.size

    /**
     * Признак наличия переданного ключа [key] в [delegate]
     */
    override fun containsKey(key: Long): Boolean {
        return delegate.containsKey(key)
    }

    /**
     * Признак наличия переданного значения [value] в [delegate]
     */
    override fun containsValue(value: Packs): Boolean {
        return delegate.containsValue(value)
    }

    /**
     * @return значения [delegate]
     */
    override val values: MutableCollection<Packs>
        get() = delegate.values

    /**
     * @return ключи [delegate]
     */
    override val keys: MutableSet<Long>
        get() = delegate.keys

    /**
     * @return записи [delegate]
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Long, Packs>>
        get() = delegate.entries

    /**
     * Each of these throws UnsupportedOperationException. That leaves put, putAll, remove(key) and
     * clear as the map mutators, and each of those calls setValue.
     */
    override fun putIfAbsent(key: Long, value: Packs): Packs? = unsupportedOperation()

    override fun remove(key: Long, value: Packs): Boolean = unsupportedOperation()

    override fun replace(key: Long, oldValue: Packs, newValue: Packs): Boolean = unsupportedOperation()

    override fun replace(key: Long, value: Packs): Packs? = unsupportedOperation()

    override fun replaceAll(function: BiFunction<in Long, in Packs, out Packs>) = unsupportedOperation<Unit>()

    override fun compute(key: Long, remappingFunction: BiFunction<in Long, in Packs?, out Packs?>): Packs? = unsupportedOperation()

    override fun computeIfAbsent(key: Long, mappingFunction: Function<in Long, out Packs>): Packs = unsupportedOperation()

    override fun computeIfPresent(key: Long, remappingFunction: BiFunction<in Long, in Packs, out Packs?>): Packs? = unsupportedOperation()

    override fun merge(key: Long, value: Packs, remappingFunction: BiFunction<in Packs, in Packs, out Packs?>): Packs? = unsupportedOperation()

    private companion object {

        /**
         * Возвращает ошибку о неподдерживаемоей операции
         *
         * @throws UnsupportedOperationException во всех случаях. Вызов приведет к ошибке.
         */
        fun <T> unsupportedOperation(): T = throw UnsupportedOperationException()
    }
}
