/*
 * Builds the auth command runner for a Fragment by handing the module a LifecycleAttendant taken
 * from the injected provider. get fetches an attendant from attendantProvider on each call. It
 * passes that attendant to the static provideAuthRunner, which calls the module and rejects a null
 * result through checkNotNullFromProvides.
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
public final class EsiaModule_ProvideAuthRunnerFactory implements Factory<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> {
  private final EsiaModule module;

  // Held as a Provider rather than a value, so the attendant is resolved only when get runs, not
  // when this factory is built.
  private final Provider<ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment>> attendantProvider;

  public EsiaModule_ProvideAuthRunnerFactory(EsiaModule module, Provider<ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment>> attendantProvider) {
    this.module = module;
    this.attendantProvider = attendantProvider;
  }

  @Override
  public ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment> get() {
    return provideAuthRunner(module, attendantProvider.get());
  }

  public static EsiaModule_ProvideAuthRunnerFactory create(EsiaModule module, Provider<ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment>> attendantProvider) {
    return new EsiaModule_ProvideAuthRunnerFactory(module, attendantProvider);
  }

  public static ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment> provideAuthRunner(EsiaModule instance, ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant<androidx.fragment.app.Fragment> attendant) {
    // Throws if the module returns null, so code that receives the runner never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRunner(attendant));
  }
}
