/*
 * Reads and writes one entry of a StatefulViewModel's state under a key computed from the property
 * name or other property data.
 */
package ru.gardetra.sbis.mvvm

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * [ReadWriteProperty] свойство для чтения и записи в хранилище состояния [StatefulViewModel].
 */
class StatefulProperty<V>(val model: StatefulViewModel, val key: (KProperty<*>) -> String, val default: V) :
    ReadWriteProperty<StatefulViewModel, V> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): V {
        // Reads go through model rather than thisRef, so the delegate stays bound to the view
        // model given at construction.
        val value: Any? = model.state[key(property)]
        if (value == null && default != null) {
            return default
        }
        return value as V
    }

    /**
     * Writing null stores null, and the next read then returns default if default is non-null.
     */
    override fun setValue(thisRef: StatefulViewModel, property: KProperty<*>, value: V) {
        model.state[key(property)] = value
    }
}
