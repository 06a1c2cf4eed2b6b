/*
 * Dagger factory for the AppleModule.provideAppleViewModel binding. It keeps the module plus
 * providers for the Fragment and the AppleViewModelFactory. On each get() it resolves both and
 * lets the module fetch the view model through ViewModelProvider.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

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
public final class AppleModule_ProvideAppleViewModelFactory implements Factory<ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel> {
  private final AppleModule module;

  private final Provider<androidx.fragment.app.Fragment> fragmentProvider;

  private final Provider<AppleViewModelFactory> factoryProvider;

  public AppleModule_ProvideAppleViewModelFactory(AppleModule module, Provider<androidx.fragment.app.Fragment> fragmentProvider, Provider<AppleViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel get() {
    // Both providers are resolved before the module call, so an AppleViewModelFactory is obtained
    // even when the fragment's store already holds the view model.
    return provideAppleViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AppleModule_ProvideAppleViewModelFactory create(AppleModule module, Provider<androidx.fragment.app.Fragment> fragmentProvider, Provider<AppleViewModelFactory> factoryProvider) {
    return new AppleModule_ProvideAppleViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel provideAppleViewModel(AppleModule instance, androidx.fragment.app.Fragment fragment, AppleViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppleViewModel(fragment, factory));
  }
}
