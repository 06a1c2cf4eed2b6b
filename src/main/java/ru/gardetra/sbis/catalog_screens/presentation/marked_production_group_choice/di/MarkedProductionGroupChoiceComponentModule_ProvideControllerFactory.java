/*
 * Dagger Factory that returns the module's Lazy<MarkedProductionController>. get delegates to the
 * static provideController, which calls the module and checks the result.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.catalog.generated.MarkedProductionController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkedProductionGroupChoiceComponentModule_ProvideControllerFactory implements Factory<Lazy<MarkedProductionController>> {
  private final MarkedProductionGroupChoiceComponentModule module;

  public MarkedProductionGroupChoiceComponentModule_ProvideControllerFactory(
      MarkedProductionGroupChoiceComponentModule module) {
    this.module = module;
  }

  @Override
  public Lazy<MarkedProductionController> get() {
    return provideController(module);
  }

  public static MarkedProductionGroupChoiceComponentModule_ProvideControllerFactory create(
      MarkedProductionGroupChoiceComponentModule module) {
    return new MarkedProductionGroupChoiceComponentModule_ProvideControllerFactory(module);
  }

  public static Lazy<MarkedProductionController> provideController(
      MarkedProductionGroupChoiceComponentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. The Lazy is
    // returned unopened, so MarkedProductionController.instance() is not called here, and each
    // call yields a new Lazy from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
