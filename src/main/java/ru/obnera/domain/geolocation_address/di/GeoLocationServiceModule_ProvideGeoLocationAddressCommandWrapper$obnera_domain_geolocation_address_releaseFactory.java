/*
 * Wraps the GeoLocationServiceModule method that builds a GeoLocationServiceCommandWrapper in
 * Dagger's Factory interface. The factory keeps the module and a repository provider. It resolves
 * the provider on each get() and passes the repository through the static helper to the module.
 * The helper rejects a null result. Since the repository is requested again on every get(), each
 * wrapper can carry its own repository and therefore its own movement state.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper;
import ru.obnera.domain.geolocation_address.command.GeoLocationServiceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_releaseFactory implements Factory<GeoLocationServiceCommandWrapper> {
  /**
   * The module is fixed at construction and reused for every wrapper built here.
   */
  private final GeoLocationServiceModule module;

  /**
   * Supplies the repository that performs address lookup and movement checks for the wrapper.
   */
  private final Provider<GeoLocationServiceRepository> repositoryProvider;

  public GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_releaseFactory(GeoLocationServiceModule module, Provider<GeoLocationServiceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeoLocationServiceCommandWrapper get() {
    // If the repository provider throws, no wrapper is built.
    return provideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_release(module, repositoryProvider.get());
  }

  public static GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_releaseFactory create(GeoLocationServiceModule module, Provider<GeoLocationServiceRepository> repositoryProvider) {
    return new GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_releaseFactory(module, repositoryProvider);
  }

  public static GeoLocationServiceCommandWrapper provideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_release(GeoLocationServiceModule instance, GeoLocationServiceRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_release(repository));
  }
}
