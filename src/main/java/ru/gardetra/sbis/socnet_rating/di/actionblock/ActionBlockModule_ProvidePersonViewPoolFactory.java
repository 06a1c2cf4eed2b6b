/*
 * Dagger Factory for PersonCollageLineViewPool. Each get() takes a themed context and a maximum
 * size from its providers and calls ActionBlockModule.providePersonViewPool, which builds a new
 * pool every time. The pool's capacity is whatever Integer the size provider returns at that
 * moment.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvidePersonViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final ActionBlockModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Integer> maxSizeProvider;

  public ActionBlockModule_ProvidePersonViewPoolFactory(ActionBlockModule module, Provider<SbisThemedContext> contextProvider, Provider<Integer> maxSizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxSizeProvider = maxSizeProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    // The Integer from maxSizeProvider is unboxed to int when it is passed to the static method,
    // so a null size throws NullPointerException.
    return providePersonViewPool(module, contextProvider.get(), maxSizeProvider.get());
  }

  public static ActionBlockModule_ProvidePersonViewPoolFactory create(ActionBlockModule module, Provider<SbisThemedContext> contextProvider, Provider<Integer> maxSizeProvider) {
    return new ActionBlockModule_ProvidePersonViewPoolFactory(module, contextProvider, maxSizeProvider);
  }

  public static PersonCollageLineViewPool providePersonViewPool(ActionBlockModule instance, SbisThemedContext context, int maxSize) {
    // A null pool from the module also throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonViewPool(context, maxSize));
  }
}
