/*
 * LiveData that delivers each set value at most once. setValue raises a shared pending flag, and
 * the first wrapped observer to run clears it and consumes the value.
 */
package ru.gardetra.sbis.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [MutableLiveData] для одноразовых событий: каждое значение доставляется одному наблюдателю один раз.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Maps each observeForever observer to its wrapper, so removeObserver can find the wrapper
     * that was actually registered.
     */
    private val wrappers = mutableMapOf<Observer<in T>, Observer<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = wrappers.getOrPut(observer) {
            Observer<T> { value ->
                if (pending.compareAndSet(true, false)) observer.onChanged(value)
            }
        }
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, since LiveData notifies active observers during that call
        // and they check the flag.
        pending.set(true)
        super.setValue(value)
    }
}
