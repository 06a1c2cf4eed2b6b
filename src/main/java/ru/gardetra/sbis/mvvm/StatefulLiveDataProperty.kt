/*
 * Exposes a MutableLiveData taken from the view model's state, passing a key derived from the
 * property and the default to getLiveData.
 */
package ru.gardetra.sbis.mvvm

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат только для чтения - [ReadOnlyProperty] для [MutableLiveData].
 */
class StatefulLiveDataProperty<T : StatefulViewModel, V : Any>(
    private val key: (KProperty<*>) -> String,
    private val default: V?
) : ReadOnlyProperty<T, MutableLiveData<V?>> {
    /**
     * The key function runs on every read, so it must map a property to the same key each time.
     */
    override fun getValue(thisRef: T, property: KProperty<*>) =
        thisRef.state.getLiveData<V?>(key(property), default)
}
