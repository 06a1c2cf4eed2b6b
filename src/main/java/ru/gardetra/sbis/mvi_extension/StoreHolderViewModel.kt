/*
 * Keeps one store per class key, creating it on the first request and reusing it afterwards. All
 * stores are disposed when the view model is cleared.
 */
package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.ViewModel
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass

/**
 * Хранит сторы экрана между пересозданиями и уничтожает их вместе с экраном.
 */
internal class StoreHolderViewModel : ViewModel() {

    private val stores = HashMap<KClass<*>, Store<*, *, *>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Store<*, *, *>> getOrCreate(key: KClass<out T>, factory: () -> T): T =
        stores.getOrPut(key, factory) as T

    override fun onCleared() {
        stores.values.forEach { it.dispose() }
        stores.clear()
    }
}
