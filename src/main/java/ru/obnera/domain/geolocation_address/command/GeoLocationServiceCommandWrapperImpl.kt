/*
 * Defers the blocking repository calls until subscription, on whatever scheduler the subscriber
 * chooses.
 */
package ru.obnera.domain.geolocation_address.command

import io.reactivex.Maybe
import io.reactivex.Single
import ru.obnera.models.model.DeliveryAddress

/**
 * Реактивная обёртка над [GeoLocationServiceRepository].
 */
internal class GeoLocationServiceCommandWrapperImpl(
    private val repository: GeoLocationServiceRepository
) : GeoLocationServiceCommandWrapper {

    /**
     * Maybe.fromCallable completes empty when the repository returns null, meaning no location or
     * no address was found.
     */
    override fun getCurrentAddress(): Maybe<DeliveryAddress> = Maybe.fromCallable { repository.getCurrentAddress() }

    /**
     * The result is never null, so the Single always emits a value or an error.
     */
    override fun hasUserMoved(): Single<Boolean> = Single.fromCallable { repository.hasUserMoved() }
}
