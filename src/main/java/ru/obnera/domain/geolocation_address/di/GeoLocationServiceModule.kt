/*
 * Declares how the geolocation graph is assembled. The platform GeolocationService feeds both the
 * location manager and the movement facade. Those two feed the repository, and the repository
 * feeds the reactive wrapper. None of the bindings is scoped, so each getWrapper() on the
 * component builds a new chain with its own facade. A point confirmed through one wrapper is
 * therefore not seen by another. The JvmName values set the method names that the factory classes
 * call.
 */
package ru.obnera.domain.geolocation_address.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.GeolocationService
import ru.obnera.domain.geolocation_address.command.GeoLocationManager
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapperImpl
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepository
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepositoryImpl
import ru.obnera.domain.geolocation_address.command.UserMovementFacade

/**
 * Модуль зависимостей геолокации.
 */
@Module
class GeoLocationServiceModule {

    /**
     * Obtained from the platform on each request.
     */
    @Provides
    @JvmName("provideGeolocationService\$obnera_domain_geolocation_address_release")
    internal fun provideGeolocationService(): GeolocationService = GeolocationService.instance()

    /**
     * The manager's geocoder falls back to its default, GeocoderNative.instance().
     */
    @Provides
    @JvmName("provideManager\$obnera_domain_geolocation_address_release")
    internal fun provideManager(service: GeolocationService): GeoLocationManager = GeoLocationManager(service)

    /**
     * Holds the confirmed location, so its lifetime decides how long movement tracking lasts.
     */
    @Provides
    @JvmName("provideUserMovementFacade\$obnera_domain_geolocation_address_release")
    internal fun provideUserMovementFacade(service: GeolocationService): UserMovementFacade = UserMovementFacade(service)

    /**
     * The manager and the facade are built from separately obtained GeolocationService instances.
     */
    @Provides
    @JvmName("provideRepository\$obnera_domain_geolocation_address_release")
    internal fun provideRepository(manager: GeoLocationManager, facade: UserMovementFacade): GeoLocationServiceRepository =
        GeoLocationServiceRepositoryImpl(manager, facade)

    /**
     * The wrapper owns the repository built for it.
     */
    @Provides
    @JvmName("provideGeoLocationAddressCommandWrapper\$obnera_domain_geolocation_address_release")
    internal fun provideGeoLocationAddressCommandWrapper(repository: GeoLocationServiceRepository): GeoLocationServiceCommandWrapper =
        GeoLocationServiceCommandWrapperImpl(repository)
}
