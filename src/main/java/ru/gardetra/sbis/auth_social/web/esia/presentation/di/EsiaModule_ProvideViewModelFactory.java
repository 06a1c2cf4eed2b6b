/*
 * Produces the EsiaViewModel by giving the provideViewModel method of EsiaModule both the host
 * Fragment and an EsiaViewModelFactory. get resolves the two providers in order, fragment first
 * and then factory, and forwards them to the static provideViewModel. That method calls the module
 * and fails via checkNotNullFromProvides if the module returns null. The factory passed in is the
 * one whose create builds EsiaViewModel from six collaborators.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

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
public final class EsiaModule_ProvideViewModelFactory implements Factory<ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel> {
  private final EsiaModule module;

  private final Provider<androidx.fragment.app.Fragment> fragmentProvider;

  // Resolved only inside get, so building this factory does not build the view model factory or
  // its six dependencies.
  private final Provider<EsiaViewModelFactory> factoryProvider;

  public EsiaModule_ProvideViewModelFactory(EsiaModule module, Provider<androidx.fragment.app.Fragment> fragmentProvider, Provider<EsiaViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EsiaModule_ProvideViewModelFactory create(EsiaModule module, Provider<androidx.fragment.app.Fragment> fragmentProvider, Provider<EsiaViewModelFactory> factoryProvider) {
    return new EsiaModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel provideViewModel(EsiaModule instance, androidx.fragment.app.Fragment fragment, EsiaViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
