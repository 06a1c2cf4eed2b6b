/*
 * Builds property delegates and helpers that read a value by key from a Fragment's arguments, an
 * Activity's intent extras or any Bundle. A null stored under the key and a missing key both fall
 * back to the default, and the result is cast to the requested type. The argument and extra
 * helpers wrap the lookup in BundleExtractorDelegate, so it first runs when the property is first
 * read.
 */
package ru.gardetra.sbis.mvvm

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * The lookup runs against the fragment passed as the property's owner, so its arguments must be
 * set before the first read.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
inline fun <reified T> argument(
    key: String,
    defaultValue: T? = null,
    isNullable: Boolean = null is T
): ReadWriteProperty<Fragment, T> =
    BundleExtractorDelegate { fragment: Fragment -> fragment.getArgument(key, defaultValue, isNullable) }

/**
 * Reads the owner's intent at first access, so a later intent replacement is not seen once the
 * value is cached.
 */
@Suppress("UNCHECKED_CAST")
@Deprecated("Устаревший подход, переходим на mvi_extension")
inline fun <reified T> extra(key: String, defaultValue: T?): ReadWriteProperty<Activity, T> =
    BundleExtractorDelegate { activity: Activity ->
        (activity.intent?.extras?.get(key) ?: defaultValue) as T
    }

@Suppress("UNCHECKED_CAST")
@Deprecated("Устаревший подход, переходим на mvi_extension")
inline fun <reified T> Bundle?.extract(key: String, defaultValue: T? = null, isNullable: Boolean = null is T): T =
    extractFromBundle(this, key, defaultValue, isNullable)

/**
 * A null stored under the key and a missing key both yield defaultValue; when both are null, null
 * is returned as T.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
inline fun <reified T> extractFromBundle(
    bundle: Bundle?,
    key: String?,
    defaultValue: T? = null,
    isNullableValue: Boolean = false
): T = (bundle?.get(key) ?: defaultValue) as T

@Deprecated("Устаревший подход, переходим на mvi_extension")
inline fun <reified T> Fragment.getArgument(key: String, defaultValue: T? = null, isNullable: Boolean = null is T): T =
    (arguments?.get(key) ?: defaultValue) as T

/**
 * Делегат, лениво извлекающий значение из [Bundle] владельца при первом чтении.
 * Записанное значение заменяет извлечённое.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
class BundleExtractorDelegate<in R, T>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {

    /**
     * Sentinel for "not read or set yet"; a private object lets a real null result be cached.
     */
    private object Empty

    private var value: Any? = Empty

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: kotlin.reflect.KProperty<*>): T {
        // Identity check against the sentinel, so a cached null is not extracted again on later
        // reads.
        if (value === Empty) {
            value = initializer(thisRef)
        }
        return value as T
    }

    /**
     * A write before the first read means the initializer never runs.
     */
    override fun setValue(thisRef: R, property: kotlin.reflect.KProperty<*>, value: T) {
        this.value = value
    }
}
