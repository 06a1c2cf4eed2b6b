/*
 * Builds the GeoLocationServiceRepository for Dagger from a GeoLocationManager and a
 * UserMovementFacade, both taken from Providers. Each get() resolves the two dependencies and
 * passes them to the module's provide method through the static helper. That helper rejects a null
 * repository with NullPointerException. Between calls only the module and the two Providers are
 * kept.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.geolocation_address.command.GeoLocationManager;
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepository;
import ru.obnera.domain.geolocation_address.command.UserMovementFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationServiceModule_ProvideRepository$obnera_domain_geolocation_address_releaseFactory implements Factory<GeoLocationServiceRepository> {
  private final GeoLocationServiceModule module;

  private final Provider<GeoLocationManager> managerProvider;

  /**
   * Resolved only inside get(), like the manager, so creating this factory builds neither
   * dependency.
   */
  private final Provider<UserMovementFacade> facadeProvider;

  public GeoLocationServiceModule_ProvideRepository$obnera_domain_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<GeoLocationManager> managerProvider, Provider<UserMovementFacade> facadeProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public GeoLocationServiceRepository get() {
    // Java evaluates arguments left to right, so the manager Provider is asked before the facade
    // Provider. If resolving the manager throws, the facade is never requested.
    return provideRepository$obnera_domain_geolocation_address_release(module, managerProvider.get(), facadeProvider.get());
  }

  public static GeoLocationServiceModule_ProvideRepository$obnera_domain_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<GeoLocationManager> managerProvider, Provider<UserMovementFacade> facadeProvider) {
    return new GeoLocationServiceModule_ProvideRepository$obnera_domain_geolocation_address_releaseFactory(module, managerProvider, facadeProvider);
  }

  public static GeoLocationServiceRepository provideRepository$obnera_domain_geolocation_address_release(GeoLocationServiceModule instance, GeoLocationManager manager, UserMovementFacade facade) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$obnera_domain_geolocation_address_release(manager, facade));
  }
}
