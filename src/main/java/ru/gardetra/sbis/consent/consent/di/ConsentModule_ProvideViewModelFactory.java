/*
 * Gives Dagger a Factory for ConsentViewModel. get() reads the fragment and a
 * ConsentViewModelFactory from their providers and calls ConsentModule.provideViewModel through
 * the static provideViewModel, which adds checkNotNullFromProvides. Unlike the router, the result
 * is not new on every call: ViewModelProvider returns the instance already stored for that
 * fragment and only has its router replaced.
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
public final class ConsentModule_ProvideViewModelFactory implements Factory<ru.gardetra.sbis.consent.consent.ConsentViewModel> {
  private final ConsentModule module;

  private final Provider<ru.gardetra.sbis.consent.consent.ConsentFragment> fragmentProvider;

  private final Provider<ConsentViewModelFactory> factoryProvider;

  public ConsentModule_ProvideViewModelFactory(ConsentModule module, Provider<ru.gardetra.sbis.consent.consent.ConsentFragment> fragmentProvider, Provider<ConsentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ru.gardetra.sbis.consent.consent.ConsentViewModel get() {
    // The fragment provider is read on each call, so the lookup uses the fragment bound at that
    // time.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ConsentModule_ProvideViewModelFactory create(ConsentModule module, Provider<ru.gardetra.sbis.consent.consent.ConsentFragment> fragmentProvider, Provider<ConsentViewModelFactory> factoryProvider) {
    return new ConsentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ru.gardetra.sbis.consent.consent.ConsentViewModel provideViewModel(ConsentModule instance, ru.gardetra.sbis.consent.consent.ConsentFragment fragment, ConsentViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
