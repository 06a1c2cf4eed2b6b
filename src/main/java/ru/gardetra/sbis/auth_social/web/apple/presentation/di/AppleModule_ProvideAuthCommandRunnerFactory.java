/*
 * Dagger factory for AppleModule.provideAuthCommandRunner that stores the module and a provider of
 * the fragment's LifecycleAttendant. Each get() resolves the attendant and asks the module for an
 * AuthCommandRunner that wraps it. The static provideAuthCommandRunner is the shared path, used
 * both by the instance call and directly by code that already holds a resolved attendant.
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
public final class AppleModule_ProvideAuthCommandRunnerFactory implements Factory<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> {
  private final AppleModule module;

  private final Provider<ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment>> attendantProvider;

  public AppleModule_ProvideAuthCommandRunnerFactory(AppleModule module, Provider<ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment> get() {
    // Nothing is cached here: each call goes through the module method, which constructs a new
    // AuthCommandRunner.
    return provideAuthCommandRunner(module, attendantProvider.get());
  }

  public static AppleModule_ProvideAuthCommandRunnerFactory create(AppleModule module, Provider<ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment>> attendantProvider) {
    return new AppleModule_ProvideAuthCommandRunnerFactory(module, attendantProvider);
  }

  public static ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment> provideAuthCommandRunner(AppleModule instance, ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment> attendant) {
    // A null from the module method throws NullPointerException here rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthCommandRunner(attendant));
  }
}
