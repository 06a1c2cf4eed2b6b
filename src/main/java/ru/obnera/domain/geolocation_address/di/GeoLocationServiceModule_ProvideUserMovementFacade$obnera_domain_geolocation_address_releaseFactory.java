/*
 * Builds the UserMovementFacade for Dagger from GeoLocationServiceModule and a GeolocationService.
 * Each get() resolves the service from its Provider and passes it to the static helper, which
 * calls the module's provide method and turns a null result into NullPointerException. The factory
 * keeps no facade of its own.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.GeolocationService;
import ru.obnera.domain.geolocation_address.command.UserMovementFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationServiceModule_ProvideUserMovementFacade$obnera_domain_geolocation_address_releaseFactory implements Factory<UserMovementFacade> {
  private final GeoLocationServiceModule module;

  /**
   * Asked at every get(). Whether repeated calls share one service depends on the binding behind
   * this Provider, not on this factory.
   */
  private final Provider<GeolocationService> serviceProvider;

  public GeoLocationServiceModule_ProvideUserMovementFacade$obnera_domain_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<GeolocationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserMovementFacade get() {
    return provideUserMovementFacade$obnera_domain_geolocation_address_release(module, serviceProvider.get());
  }

  /**
   * Only stores the module and the Provider; neither the service nor the facade is built until
   * get().
   */
  public static GeoLocationServiceModule_ProvideUserMovementFacade$obnera_domain_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<GeolocationService> serviceProvider) {
    return new GeoLocationServiceModule_ProvideUserMovementFacade$obnera_domain_geolocation_address_releaseFactory(module, serviceProvider);
  }

  public static UserMovementFacade provideUserMovementFacade$obnera_domain_geolocation_address_release(GeoLocationServiceModule instance, GeolocationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMovementFacade$obnera_domain_geolocation_address_release(service));
  }
}
