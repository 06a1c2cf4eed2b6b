/*
 * Builds a RegistrationRepository for the dependency graph by reading one instance from each of
 * eight providers and handing them, with a HostModule, to that module's
 * provideRegistrationRepository method. The constructor and the static create method only store
 * the module and the providers. No provider is read until get is called, so each get call reads
 * every provider once and builds the repository from whatever they return at that moment.
 * ScopeMetadata records the HostScope name for Dagger. get itself does not cache anything and
 * calls the module every time, so any per-scope reuse of the result happens outside this class.
 */
package ru.gardetra.sbis.login.obnera.auth.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  // The module instance whose provideRegistrationRepository method does the actual construction.
  // It is passed straight to the static helper rather than read from a provider, so the same
  // module object serves every get call.
  private final HostModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  private final Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider;

  private final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  private final Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider;

  private final Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Stores references only and calls no provider, so building this factory does not build any
  // dependency.
  public HostModule_ProvideRegistrationRepositoryFactory(HostModule module,
      Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider,
      Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
    this.userRegistrationOauthDataMapperProvider = userRegistrationOauthDataMapperProvider;
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
    this.companyRegistrationDataMapperProvider = companyRegistrationDataMapperProvider;
    this.registrDataByOauthMapperProvider = registrDataByOauthMapperProvider;
    this.resourceProvider = resourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Arguments are fetched in parameter order, prefs first and dispatchers last, so dependencies
    // are created in that order when their providers build lazily. A provider that throws stops
    // the call before the module is reached.
    return provideRegistrationRepository(module, prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrationOauthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), companyRegistrationDataMapperProvider.get(), registrDataByOauthMapperProvider.get(), resourceProvider.get(), dispatchersProvider.get());
  }

  // Only calls the constructor and adds no checks. A null module or provider therefore fails only
  // when get runs: a null provider throws at its get, and a null module throws when its method is
  // called.
  public static HostModule_ProvideRegistrationRepositoryFactory create(HostModule module,
      Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider,
      Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new HostModule_ProvideRegistrationRepositoryFactory(module, prefsProvider, socialAuthDataMapperProvider, userRegistrationOauthDataMapperProvider, userRegistrDataMapperProvider, companyRegistrationDataMapperProvider, registrDataByOauthMapperProvider, resourceProvider, dispatchersProvider);
  }

  // Can be called directly with ready instances, skipping the providers entirely. This is the
  // single place where the module method is invoked.
  public static RegistrationRepository provideRegistrationRepository(HostModule instance,
      Prefs prefs, SocialAuthDataMapper socialAuthDataMapper,
      UserRegistrationOauthDataMapper userRegistrationOauthDataMapper,
      UserRegistrDataMapper userRegistrDataMapper,
      CompanyRegistrationDataMapper companyRegistrationDataMapper,
      RegistrDataByOauthMapper registrDataByOauthMapper, ResourceProvider resourceProvider,
      DispatcherProvider dispatchers) {
    // checkNotNullFromProvides throws if the module method returns null, so this helper, and
    // therefore get, never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRepository(prefs, socialAuthDataMapper, userRegistrationOauthDataMapper, userRegistrDataMapper, companyRegistrationDataMapper, registrDataByOauthMapper, resourceProvider, dispatchers));
  }
}
