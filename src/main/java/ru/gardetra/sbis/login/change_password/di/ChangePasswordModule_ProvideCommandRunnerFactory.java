/*
 * Dagger-generated provider for ChangePasswordModule.provideCommandRunner. The constructor and
 * create only store the module and the fragment provider, and nothing is resolved until get().
 * get() asks the provider for the fragment and passes it, together with the module, to the static
 * provideCommandRunner. That method calls the module method and checks the result with
 * Preconditions.checkNotNullFromProvides.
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
public final class ChangePasswordModule_ProvideCommandRunnerFactory implements Factory<ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment>> {
  private final ChangePasswordModule module;

  private final Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider;

  public ChangePasswordModule_ProvideCommandRunnerFactory(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> get() {
    // No scope caches the result, so each get() resolves the fragment again and returns a newly
    // built FragmentCommandRunner.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static ChangePasswordModule_ProvideCommandRunnerFactory create(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider) {
    return new ChangePasswordModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> provideCommandRunner(ChangePasswordModule instance, ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Being static, this method needs no factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
