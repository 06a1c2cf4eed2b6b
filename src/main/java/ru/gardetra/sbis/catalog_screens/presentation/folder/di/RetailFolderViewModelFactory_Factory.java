/*
 * Builds a RetailFolderViewModelFactory from four dependencies: a parent UUID, a
 * CatalogDataService, ExternalNavigationEvents and a ResourceProvider. Callers get an instance
 * through create, which only stores the four providers. Each later get call reads every provider
 * and passes the values to newInstance, which calls the constructor. This class keeps no cached
 * result, so every get builds a new factory object whatever scope ScopeMetadata names.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents;
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class RetailFolderViewModelFactory_Factory implements Factory<RetailFolderViewModelFactory> {
  private final Provider<UUID> parentUUIDProvider;

  private final Provider<CatalogDataService> catalogDataServiceProvider;

  private final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RetailFolderViewModelFactory_Factory(Provider<UUID> parentUUIDProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.parentUUIDProvider = parentUUIDProvider;
    this.catalogDataServiceProvider = catalogDataServiceProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RetailFolderViewModelFactory get() {
    // Java evaluates arguments left to right, so each get queries the parent UUID provider first
    // and the resource provider last.
    return newInstance(parentUUIDProvider.get(), catalogDataServiceProvider.get(), externalNavigationEventsProvider.get(), resourceProvider.get());
  }

  public static RetailFolderViewModelFactory_Factory create(
      Provider<UUID> parentUUIDProvider,
      Provider<CatalogDataService> catalogDataServiceProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RetailFolderViewModelFactory_Factory(parentUUIDProvider, catalogDataServiceProvider, externalNavigationEventsProvider, resourceProvider);
  }

  /**
   * Builds the factory without any providers, for callers that already hold the four values; the
   * argument order must match the constructor's.
   */
  public static RetailFolderViewModelFactory newInstance(UUID parentUUID,
      CatalogDataService catalogDataService, ExternalNavigationEvents externalNavigationEvents,
      ResourceProvider resourceProvider) {
    return new RetailFolderViewModelFactory(parentUUID, catalogDataService, externalNavigationEvents, resourceProvider);
  }
}
