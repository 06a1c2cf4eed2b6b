/*
 * Combines address lookup with movement tracking. A successful lookup records the device's
 * location as confirmed, and hasUserMoved() later measures distance from that point.
 */
package ru.obnera.domain.geolocation_address.command

import ru.obnera.models.model.DeliveryAddress

/**
 * Адрес по местоположению через [GeoLocationManager] и [UserMovementFacade].
 */
internal class GeoLocationServiceRepositoryImpl(
    private val manager: GeoLocationManager,
    private val userMovementFacade: UserMovementFacade
) : GeoLocationServiceRepository {

    override fun getCurrentAddress(): DeliveryAddress? {
        // Returns null if either the location is unknown or no address lies within the manager's
        // search radius. In both cases the confirmed point is left unchanged.
        val address = manager.currentCoordinates()?.let(manager::findAddress) ?: return null
        // Confirmation happens only after an address is found. For example, moving 600 m from the
        // confirmed point makes hasUserMoved() true, because the facade's threshold is 500 m.
        userMovementFacade.confirmCurrentLocation()
        return address
    }

    override fun hasUserMoved(): Boolean = userMovementFacade.hasUserMoved()
}
