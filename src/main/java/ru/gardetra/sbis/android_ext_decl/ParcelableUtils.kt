package ru.gardetra.sbis.android_ext_decl

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Достать [Parcelable] типа [clazz] по [key] из [bundle] на любой версии Android.
 */
fun <T : Parcelable> getParcelableUniversally(bundle: Bundle, key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        clazz.cast(bundle.getParcelable<Parcelable>(key))
    }

/**
 * Достать [Parcelable] типа [clazz] по [key] на любой версии Android.
 */
@JvmName("getParcelableUniversallyExt")
fun <T : Parcelable> Bundle.getParcelableUniversally(key: String, clazz: Class<T>): T? =
    getParcelableUniversally(this, key, clazz)
