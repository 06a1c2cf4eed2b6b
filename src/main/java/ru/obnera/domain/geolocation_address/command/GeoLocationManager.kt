package ru.obnera.domain.geolocation_address.command

import ru.evlaria.clients.common.generated.GeocoderNative
import ru.evlaria.clients.common.generated.GeolocationService
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DeliveryAddress

/**
 * Текущее местоположение и адрес по нему.
 */
class GeoLocationManager(
    private val service: GeolocationService,
    private val geocoder: GeocoderNative = GeocoderNative.instance()
) {

    /** Координаты устройства, null - местоположение неизвестно. */
    fun currentCoordinates(): Coordinates? = service.getLastLocation()?.let { Coordinates(it.latitude, it.longitude) }

    /** Адрес в пределах [ADDRESS_RADIUS_METERS] от точки, null - адрес не найден. */
    fun findAddress(coordinates: Coordinates): DeliveryAddress? =
        geocoder.getAddress(coordinates.latitude, coordinates.longitude, ADDRESS_RADIUS_METERS)
            ?.let { DeliveryAddress(it, coordinates) }

    private companion object {
        const val ADDRESS_RADIUS_METERS = 100f
    }
}
