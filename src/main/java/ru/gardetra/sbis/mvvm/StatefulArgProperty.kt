/*
 * Reads a value from a StatefulViewModel's state under a fixed key, substituting the given default
 * when the stored value is null or absent.
 */
package ru.gardetra.sbis.mvvm

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат только для чтения - [ReadOnlyProperty] для аргумента.
 */
class StatefulArgProperty<in T : StatefulViewModel, V : Any>(private val key: String, private val default: V?) :
    ReadOnlyProperty<T, V?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V? {
        val value: Any? = thisRef.state[key]
        // With a null default, a missing entry comes back as null.
        if (value == null && default != null) {
            return default
        }
        return value as V?
    }
}
