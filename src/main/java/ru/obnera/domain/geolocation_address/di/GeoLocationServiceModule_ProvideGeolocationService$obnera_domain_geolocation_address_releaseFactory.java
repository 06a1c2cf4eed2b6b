/*
 * Supplies a GeolocationService to Dagger by delegating to GeoLocationServiceModule. The factory
 * keeps only the module. Both get() and the static helper end in the module's own provide method,
 * so nothing is cached here and each call asks the module again.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.GeolocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationServiceModule_ProvideGeolocationService$obnera_domain_geolocation_address_releaseFactory implements Factory<GeolocationService> {
  private final GeoLocationServiceModule module;

  public GeoLocationServiceModule_ProvideGeolocationService$obnera_domain_geolocation_address_releaseFactory(GeoLocationServiceModule module) {
    this.module = module;
  }

  @Override
  public GeolocationService get() {
    return provideGeolocationService$obnera_domain_geolocation_address_release(module);
  }

  public static GeoLocationServiceModule_ProvideGeolocationService$obnera_domain_geolocation_address_releaseFactory create(GeoLocationServiceModule module) {
    return new GeoLocationServiceModule_ProvideGeolocationService$obnera_domain_geolocation_address_releaseFactory(module);
  }

  /**
   * Static, so the module can be called without a factory instance. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException instead of handing a null to the graph.
   */
  public static GeolocationService provideGeolocationService$obnera_domain_geolocation_address_release(GeoLocationServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeolocationService$obnera_domain_geolocation_address_release());
  }
}
