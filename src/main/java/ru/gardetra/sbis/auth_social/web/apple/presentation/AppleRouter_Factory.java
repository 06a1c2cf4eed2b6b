/*
 * Dagger factory for AppleRouter, whose only dependency is an AuthCommandRunner over a Fragment.
 * get() resolves the runner provider and passes the result to newInstance, while create only
 * stores the provider.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation;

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
public final class AppleRouter_Factory implements Factory<AppleRouter> {
  // Kept as a provider, so the runner is fetched on get() rather than when the factory is built.
  private final Provider<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> runnerProvider;

  public AppleRouter_Factory(Provider<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public AppleRouter get() {
    // Each call builds a new router around whatever runner runnerProvider returns at that moment;
    // nothing is cached here.
    return newInstance(runnerProvider.get());
  }

  public static AppleRouter_Factory create(Provider<ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment>> runnerProvider) {
    return new AppleRouter_Factory(runnerProvider);
  }

  public static AppleRouter newInstance(ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner<androidx.fragment.app.Fragment> runner) {
    return new AppleRouter(runner);
  }
}
