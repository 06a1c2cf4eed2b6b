/*
 * Dagger Factory for ActionBlockMapper. Each get() takes a themed context, a photo view pool and
 * the panel settings from its providers and passes them to ActionBlockModule.provideMapper on the
 * held module. No instance is kept here, so a fresh mapper is built on each call; whether the
 * context, pool or settings are shared depends only on those providers.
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
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideMapperFactory implements Factory<ActionBlockMapper> {
  private final ActionBlockModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<PersonCollageLineViewPool> poolProvider;

  private final Provider<ActionBlockSettings> settingsProvider;

  public ActionBlockModule_ProvideMapperFactory(ActionBlockModule module, Provider<SbisThemedContext> contextProvider, Provider<PersonCollageLineViewPool> poolProvider, Provider<ActionBlockSettings> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolProvider = poolProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ActionBlockMapper get() {
    // The providers are called in the order context, pool, settings, once each per get().
    return provideMapper(module, contextProvider.get(), poolProvider.get(), settingsProvider.get());
  }

  public static ActionBlockModule_ProvideMapperFactory create(ActionBlockModule module, Provider<SbisThemedContext> contextProvider, Provider<PersonCollageLineViewPool> poolProvider, Provider<ActionBlockSettings> settingsProvider) {
    return new ActionBlockModule_ProvideMapperFactory(module, contextProvider, poolProvider, settingsProvider);
  }

  public static ActionBlockMapper provideMapper(ActionBlockModule instance, SbisThemedContext context, PersonCollageLineViewPool pool, ActionBlockSettings settings) {
    // A null mapper from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, pool, settings));
  }
}
