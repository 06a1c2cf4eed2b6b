/*
 * Dagger Factory that yields the collage pool capacity: get() calls
 * ActionBlockModule.provideConfiguration on the held module and boxes the int into an Integer.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideConfigurationFactory implements Factory<Integer> {
  private final ActionBlockModule module;

  public ActionBlockModule_ProvideConfigurationFactory(ActionBlockModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideConfiguration(module);
  }

  public static ActionBlockModule_ProvideConfigurationFactory create(ActionBlockModule module) {
    return new ActionBlockModule_ProvideConfigurationFactory(module);
  }

  // There is no null check here, unlike the other provide factories, since an int result cannot be
  // null.
  public static int provideConfiguration(ActionBlockModule instance) {
    return instance.provideConfiguration();
  }
}
