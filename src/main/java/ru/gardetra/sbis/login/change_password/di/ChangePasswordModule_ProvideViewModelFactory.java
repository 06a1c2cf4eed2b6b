/*
 * Dagger-generated provider for ChangePasswordModule.provideViewModel. It stores the module, a
 * fragment provider and a ChangePasswordViewModelFactory provider. get() resolves both providers
 * and hands the results to the static provideViewModel, which calls the module and rejects a null
 * result.
 */
package ru.gardetra.sbis.login.change_password.di;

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
public final class ChangePasswordModule_ProvideViewModelFactory implements Factory<ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  private final Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider;

  private final Provider<ChangePasswordViewModelFactory> factoryProvider;

  public ChangePasswordModule_ProvideViewModelFactory(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider, Provider<ChangePasswordViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel get() {
    // The fragment is resolved first and then the factory. Resolving the factory pulls in all
    // seven of its own dependencies even when the fragment already holds a view model and the
    // factory's create is never called.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChangePasswordModule_ProvideViewModelFactory create(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider, Provider<ChangePasswordViewModelFactory> factoryProvider) {
    return new ChangePasswordModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel provideViewModel(ChangePasswordModule instance, ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment fragment, ChangePasswordViewModelFactory factory) {
    // The module method goes through ViewModelProvider, so the value checked here may be an
    // instance stored by an earlier call.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
