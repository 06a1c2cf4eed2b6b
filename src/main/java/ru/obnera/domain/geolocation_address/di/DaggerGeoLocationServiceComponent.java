/*
 * Wires the geolocation dependencies and exposes a command wrapper. build() requires a non-null
 * CommonSingletonComponent and creates a new GeoLocationServiceModule. A geolocation service is
 * shared by two consumers, a manager and a user movement facade, and both feed the repository,
 * which feeds the wrapper. Each is held in DoubleCheck, so within one built component the manager
 * and facade get the one cached service.
 */
package ru.obnera.domain.geolocation_address.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.geolocation_address.command.GeoLocationServiceCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

/**
 * Сгенерированные дагером реализации под-компонента для геолокации.
 *
 */
@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerGeoLocationServiceComponent {
  public static GeoLocationServiceComponent.Builder builder() {
    return new GeoLocationServiceComponentBuilder();
  }

  private static final class GeoLocationServiceComponentBuilder implements GeoLocationServiceComponent.Builder {
    private CommonSingletonComponent component;

    @Override
    public GeoLocationServiceComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // Null fails immediately with a NullPointerException.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GeoLocationServiceComponent build() {
      // Throws IllegalStateException when commonSingletonComponent was not called before build().
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new GeoLocationServiceComponentImpl(new GeoLocationServiceModule(), component);
    }
  }

  private static final class GeoLocationServiceComponentImpl implements GeoLocationServiceComponent {
    private final GeoLocationServiceComponentImpl self = this;

    private Provider geolocationService;

    private Provider manager;

    private Provider userMovementFacade;

    private Provider repository;

    private Provider commandWrapper;

    private GeoLocationServiceComponentImpl(GeoLocationServiceModule geoLocationServiceModule,
        CommonSingletonComponent component) {
      initialize(geoLocationServiceModule, component);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GeoLocationServiceModule geoLocationServiceModule,
        final CommonSingletonComponent component) {
      // The service comes first because the manager and facade factories both take its provider;
      // the repository line must follow both, and the wrapper line the repository.
      this.geolocationService = DoubleCheck.provider(GeoLocationServiceModule_ProvideGeolocationService$obnera_domain_geolocation_address_releaseFactory.create(geoLocationServiceModule));
      this.manager = DoubleCheck.provider(GeoLocationServiceModule_ProvideManager$obnera_domain_geolocation_address_releaseFactory.create(geoLocationServiceModule, geolocationService));
      // Receives the same DoubleCheck provider as the manager, so the two share one service
      // instance.
      this.userMovementFacade = DoubleCheck.provider(GeoLocationServiceModule_ProvideUserMovementFacade$obnera_domain_geolocation_address_releaseFactory.create(geoLocationServiceModule, geolocationService));
      this.repository = DoubleCheck.provider(GeoLocationServiceModule_ProvideRepository$obnera_domain_geolocation_address_releaseFactory.create(geoLocationServiceModule, manager, userMovementFacade));
      this.commandWrapper = DoubleCheck.provider(GeoLocationServiceModule_ProvideGeoLocationAddressCommandWrapper$obnera_domain_geolocation_address_releaseFactory.create(geoLocationServiceModule, repository));
    }

    @Override
    public GeoLocationServiceCommandWrapper getWrapper() {
      // Casts the raw Provider result; the first call creates service, manager, facade, repository
      // and wrapper, and later calls return the cached wrapper.
      return (GeoLocationServiceCommandWrapper) commandWrapper.get();
    }
  }
}
