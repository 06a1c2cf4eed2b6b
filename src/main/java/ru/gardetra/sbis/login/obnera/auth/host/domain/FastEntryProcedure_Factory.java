/*
 * Creates FastEntryProcedure objects by reading an AuthenticationRepository, a
 * RegistrationRepository and a DispatcherProvider from their providers and passing them to its
 * constructor. The providers are stored at construction and read only inside get, once per call,
 * so each get builds a new FastEntryProcedure. newInstance offers the same construction from
 * values already in hand, and create wraps the constructor for callers that only hold providers.
 */
package ru.gardetra.sbis.login.obnera.auth.host.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FastEntryProcedure_Factory implements Factory<FastEntryProcedure> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public FastEntryProcedure_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FastEntryProcedure get() {
    // The result is not checked for null, unlike the module-based factory, because it comes
    // straight from a constructor.
    return newInstance(authenticationRepositoryProvider.get(), registrationRepositoryProvider.get(), dispatchersProvider.get());
  }

  // Performs no validation, so a null provider fails only at the first get.
  public static FastEntryProcedure_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new FastEntryProcedure_Factory(authenticationRepositoryProvider, registrationRepositoryProvider, dispatchersProvider);
  }

  public static FastEntryProcedure newInstance(
      AuthenticationRepository authenticationRepository,
      RegistrationRepository registrationRepository, DispatcherProvider dispatchers) {
    return new FastEntryProcedure(authenticationRepository, registrationRepository, dispatchers);
  }
}
