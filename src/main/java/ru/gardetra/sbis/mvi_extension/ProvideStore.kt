@file:JvmName("ProvideStore")

package ru.gardetra.sbis.mvi_extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass

/**
 * Стор типа [key] фрагмента: создаётся [factory] один раз, переживает пересоздание фрагмента
 * и уничтожается, когда фрагмент уходит насовсем.
 */
fun <T : Store<*, *, *>> Fragment.provideStore(key: KClass<out T>, factory: () -> T): T =
    ViewModelProvider(this)[StoreHolderViewModel::class.java].getOrCreate(key, factory)
