// Stand-in for the platform's geolocation service (native, outside this project): it holds the last
// location fix that the platform (or a test) reports to it.
package ru.evlaria.clients.common.generated

import android.location.Location

/**
 * Геолокация устройства.
 */
class GeolocationService private constructor() {

    /** Последняя известная точка, null - местоположение неизвестно. */
    fun getLastLocation(): Location? = lastLocation?.let(::Location)

    companion object {
        @Volatile
        private var lastLocation: Location? = null

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): GeolocationService = GeolocationService()

        /** Сообщить новую точку. */
        @JvmStatic
        fun reportLocation(location: Location?) {
            lastLocation = location
        }
    }
}
