/*
 * Builds a GeoLocationManager for Dagger from GeoLocationServiceModule and a GeolocationService.
 * Each get() first resolves the service from its Provider, then passes it to the module's provide
 * method through the static helper, which rejects a null manager. The factory holds no manager
 * between calls.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.GeolocationService;
import ru.obnera.domain.geolocation_address.command.GeoLocationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationServiceModule_ProvideManager$obnera_domain_geolocation_address_releaseFactory implements Factory<GeoLocationManager> {
  private final GeoLocationServiceModule module;

  /**
   * Kept as a Provider rather than a service, so the service is resolved at each get() and not
   * when the factory is created.
   */
  private final Provider<GeolocationService> serviceProvider;

  public GeoLocationServiceModule_ProvideManager$obnera_domain_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<GeolocationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeoLocationManager get() {
    return provideManager$obnera_domain_geolocation_address_release(module, serviceProvider.get());
  }

  public static GeoLocationServiceModule_ProvideManager$obnera_domain_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<GeolocationService> serviceProvider) {
    return new GeoLocationServiceModule_ProvideManager$obnera_domain_geolocation_address_releaseFactory(module, serviceProvider);
  }

  /**
   * Takes a service that is already resolved, so a caller holding its own service can build a
   * manager without a Provider.
   */
  public static GeoLocationManager provideManager$obnera_domain_geolocation_address_release(GeoLocationServiceModule instance, GeolocationService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideManager$obnera_domain_geolocation_address_release(service));
  }
}
