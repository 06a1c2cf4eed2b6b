/*
 * Gives Dagger a Factory that builds a ConsentRouter on each get(). It pulls the fragment and the
 * config from their providers and passes them to ConsentModule.provideRouter. The static
 * provideRouter wraps that call in checkNotNullFromProvides, so a null from the module fails at
 * once instead of spreading. create is how the graph obtains this factory.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentModule_ProvideRouterFactory implements Factory<ru.gardetra.sbis.consent.consent.ConsentRouter> {
  private final ConsentModule module;

  private final Provider<ru.gardetra.sbis.consent.consent.ConsentFragment> fragmentProvider;

  private final Provider<ru.gardetra.sbis.login.common.utils.ConsentConfig> configProvider;

  public ConsentModule_ProvideRouterFactory(ConsentModule module, Provider<ru.gardetra.sbis.consent.consent.ConsentFragment> fragmentProvider, Provider<ru.gardetra.sbis.login.common.utils.ConsentConfig> configProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ru.gardetra.sbis.consent.consent.ConsentRouter get() {
    // Nothing is kept between calls, so two get() calls give two routers, each made from whatever
    // the providers return at that moment.
    return provideRouter(module, fragmentProvider.get(), configProvider.get());
  }

  public static ConsentModule_ProvideRouterFactory create(ConsentModule module, Provider<ru.gardetra.sbis.consent.consent.ConsentFragment> fragmentProvider, Provider<ru.gardetra.sbis.login.common.utils.ConsentConfig> configProvider) {
    return new ConsentModule_ProvideRouterFactory(module, fragmentProvider, configProvider);
  }

  public static ru.gardetra.sbis.consent.consent.ConsentRouter provideRouter(ConsentModule instance, ru.gardetra.sbis.consent.consent.ConsentFragment fragment, ru.gardetra.sbis.login.common.utils.ConsentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, config));
  }
}
