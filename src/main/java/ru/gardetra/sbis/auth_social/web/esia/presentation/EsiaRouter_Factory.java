/*
 * Dagger factory for EsiaRouter, whose only dependency is an AuthCommandRunner over a Fragment.
 * create stores the runner provider, and each get() resolves it and hands it to newInstance.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation;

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
public final class EsiaRouter_Factory implements Factory<EsiaRouter> {
  // Fetched on get() rather than in the constructor.
  private final Provider<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> runnerProvider;

  public EsiaRouter_Factory(Provider<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public EsiaRouter get() {
    // Every call builds a new EsiaRouter around the runner returned at that moment; nothing is
    // cached here.
    return newInstance(runnerProvider.get());
  }

  public static EsiaRouter_Factory create(Provider<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> runnerProvider) {
    return new EsiaRouter_Factory(runnerProvider);
  }

  public static EsiaRouter newInstance(ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment> runner) {
    return new EsiaRouter(runner);
  }
}
