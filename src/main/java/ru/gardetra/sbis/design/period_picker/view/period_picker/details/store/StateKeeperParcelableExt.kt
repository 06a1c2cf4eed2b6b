package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import android.os.Parcel
import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.ByteArraySerializer

/**
 * Сохранение [Parcelable] в [StateKeeper] Essenty 2.x (который хранит сериализуемые значения):
 * значение записывается в [Parcel] и хранится как массив байт.
 */
internal fun <T : Parcelable> StateKeeper.register(key: String, supplier: () -> T?) {
    register(key, ByteArraySerializer()) {
        supplier()?.let { value ->
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(value, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }
    }
}

/**
 * Извлечь значение класса [clazz], сохранённое через [register]; null - значения нет.
 */
@Suppress("DEPRECATION")
internal fun <T : Parcelable> StateKeeper.consume(key: String, clazz: KClass<T>): T? {
    val bytes = consume(key, ByteArraySerializer()) ?: return null
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        clazz.java.cast(parcel.readParcelable(clazz.java.classLoader))
    } finally {
        parcel.recycle()
    }
}
