package ru.obnera.domain.geolocation_address.command

import android.location.Location
import ru.evlaria.clients.common.generated.GeolocationService

/**
 * Следит, ушёл ли пользователь от точки, для которой ему последний раз подобран адрес.
 */
class UserMovementFacade(private val service: GeolocationService) {

    @Volatile
    private var confirmed: Location? = null

    /**
     * Пользователь переместился больше чем на [MOVEMENT_THRESHOLD_METERS] от подтверждённой точки;
     * без подтверждённой точки - если местоположение известно.
     */
    fun hasUserMoved(): Boolean {
        val current = service.getLastLocation() ?: return false
        val last = confirmed ?: return true
        return last.distanceTo(current) > MOVEMENT_THRESHOLD_METERS
    }

    /** Запомнить текущую точку как подтверждённую. */
    fun confirmCurrentLocation() {
        service.getLastLocation()?.let { confirmed = it }
    }

    private companion object {
        const val MOVEMENT_THRESHOLD_METERS = 500f
    }
}
