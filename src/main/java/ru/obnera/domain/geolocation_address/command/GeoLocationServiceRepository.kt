package ru.obnera.domain.geolocation_address.command

import ru.obnera.models.model.DeliveryAddress

/**
 * Блокирующий доступ к адресу по местоположению.
 */
interface GeoLocationServiceRepository {

    /** Адрес текущего местоположения, null - неизвестен. Найденный адрес запоминает точку. */
    fun getCurrentAddress(): DeliveryAddress?

    /** Пользователь ушёл от точки последнего найденного адреса. */
    fun hasUserMoved(): Boolean
}
