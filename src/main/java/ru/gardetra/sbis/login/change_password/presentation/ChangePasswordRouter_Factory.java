/*
 * Supplies ChangePasswordRouter instances to Dagger. It holds one provider per constructor
 * argument, and on each get it pulls values from them and passes them to the constructor. create
 * builds a factory from providers, and newInstance builds a router straight from ready values
 * without any provider.
 */
package ru.gardetra.sbis.login.change_password.presentation;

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
public final class ChangePasswordRouter_Factory implements Factory<ChangePasswordRouter> {
  // Provider of the command runner bound to ChangePasswordFragment, read on every get call.
  private final Provider<ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment>> commandRunnerProvider;

  private final Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider;

  private final Provider<android.content.Context> contextProvider;

  public ChangePasswordRouter_Factory(Provider<ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment>> commandRunnerProvider, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider, Provider<android.content.Context> contextProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordRouter get() {
    // No instance is cached here: each call asks all three providers again and returns a new
    // router, so any reuse depends on how those providers behave.
    return newInstance(commandRunnerProvider.get(), fragmentProvider.get(), contextProvider.get());
  }

  public static ChangePasswordRouter_Factory create(Provider<ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment>> commandRunnerProvider, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider, Provider<android.content.Context> contextProvider) {
    return new ChangePasswordRouter_Factory(commandRunnerProvider, fragmentProvider, contextProvider);
  }

  // Calls the constructor with arguments in the order commandRunner, fragment, context; get routes
  // through here, so both paths build routers the same way.
  public static ChangePasswordRouter newInstance(ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> commandRunner, ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment fragment, android.content.Context context) {
    return new ChangePasswordRouter(commandRunner, fragment, context);
  }
}
