// Stand-in for the platform's reverse geocoder (an outside map service): it answers from the addresses
// that the platform (or a test) puts in it, choosing the nearest one within its radius.
package ru.evlaria.clients.common.generated

import android.location.Location
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Обратное геокодирование: адрес по координатам.
 */
class GeocoderNative private constructor() {

    /** Известная геокодеру точка. */
    class Place(val latitude: Double, val longitude: Double, val address: String)

    /** Адрес ближайшей точки не дальше [radiusMeters], или null. */
    fun getAddress(latitude: Double, longitude: Double, radiusMeters: Float): String? {
        val result = FloatArray(1)
        return places
            .map { place ->
                Location.distanceBetween(latitude, longitude, place.latitude, place.longitude, result)
                place to result[0]
            }
            .filter { it.second <= radiusMeters }
            .minByOrNull { it.second }
            ?.first?.address
    }

    companion object {
        private val places = CopyOnWriteArrayList<Place>()

        /** Геокодер платформы. */
        @JvmStatic
        fun instance(): GeocoderNative = GeocoderNative()

        /** Задать известные точки. */
        @JvmStatic
        fun setPlaces(list: List<Place>) {
            places.clear()
            places.addAll(list)
        }
    }
}
