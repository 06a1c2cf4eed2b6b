package ru.obnera.domain.geolocation_address.command

import io.reactivex.Maybe
import io.reactivex.Single
import ru.obnera.models.model.DeliveryAddress

/**
 * Реактивный доступ к адресу по местоположению.
 */
interface GeoLocationServiceCommandWrapper {

    /** Адрес текущего местоположения, пусто - неизвестен. */
    fun getCurrentAddress(): Maybe<DeliveryAddress>

    /** Пользователь ушёл от точки последнего найденного адреса. */
    fun hasUserMoved(): Single<Boolean>
}
