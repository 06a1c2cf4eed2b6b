/*
 * Dagger Factory that builds MarkedProductionGroupChoiceViewModelFactory. get reads the
 * controller, scope checker and preselected group providers and hands the values to the static
 * newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.catalog.generated.MarkedProductionController;
import ru.gardetra.sbis.catalog_common.domain.InternalCatalogScopeChecker;
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup;

@ScopeMetadata("ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope")
@QualifierMetadata
@DaggerGenerated
public final class MarkedProductionGroupChoiceViewModelFactory_Factory implements Factory<MarkedProductionGroupChoiceViewModelFactory> {
  private final Provider<Lazy<MarkedProductionController>> controllerProvider;

  private final Provider<InternalCatalogScopeChecker> scopeCheckerProvider;

  /**
   * The Java type carries no nullability. The bound group is null when nothing was preselected,
   * and that null passes through to the Kotlin constructor, whose parameter is nullable.
   */
  private final Provider<MarkedProductionGroup> choicedMarkedProductionGroupProvider;

  public MarkedProductionGroupChoiceViewModelFactory_Factory(
      Provider<Lazy<MarkedProductionController>> controllerProvider,
      Provider<InternalCatalogScopeChecker> scopeCheckerProvider,
      Provider<MarkedProductionGroup> choicedMarkedProductionGroupProvider) {
    this.controllerProvider = controllerProvider;
    this.scopeCheckerProvider = scopeCheckerProvider;
    this.choicedMarkedProductionGroupProvider = choicedMarkedProductionGroupProvider;
  }

  @Override
  public MarkedProductionGroupChoiceViewModelFactory get() {
    // Each get reads all three providers and builds a new factory. The controller arrives as an
    // unopened Lazy, so the controller itself is not fetched here.
    return newInstance(controllerProvider.get(), scopeCheckerProvider.get(), choicedMarkedProductionGroupProvider.get());
  }

  public static MarkedProductionGroupChoiceViewModelFactory_Factory create(
      Provider<Lazy<MarkedProductionController>> controllerProvider,
      Provider<InternalCatalogScopeChecker> scopeCheckerProvider,
      Provider<MarkedProductionGroup> choicedMarkedProductionGroupProvider) {
    return new MarkedProductionGroupChoiceViewModelFactory_Factory(controllerProvider, scopeCheckerProvider, choicedMarkedProductionGroupProvider);
  }

  /**
   * Builds the factory straight from values, without going through the providers.
   */
  public static MarkedProductionGroupChoiceViewModelFactory newInstance(
      Lazy<MarkedProductionController> controller, InternalCatalogScopeChecker scopeChecker,
      MarkedProductionGroup choicedMarkedProductionGroup) {
    return new MarkedProductionGroupChoiceViewModelFactory(controller, scopeChecker, choicedMarkedProductionGroup);
  }
}
