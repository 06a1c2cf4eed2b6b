/*
 * Dagger-generated factory for ChangePasswordViewModelFactory. It keeps one Provider for each of
 * the seven constructor arguments. get() resolves all seven in constructor order and passes the
 * values to newInstance, which calls the constructor. create matches the constructor's signature.
 * newInstance accepts ready values and bypasses the providers. Nothing is cached, so every get()
 * returns a new factory.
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
public final class ChangePasswordViewModelFactory_Factory implements Factory<ChangePasswordViewModelFactory> {
  private final Provider<ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter> routerProvider;

  private final Provider<ru.gardetra.sbis.login.common.utils.validators.PasswordValidator> validatorProvider;

  // The user id is held boxed as Provider<Integer> and unboxed when passed to newInstance's int
  // parameter, so a null from this provider would throw NullPointerException there.
  private final Provider<Integer> userIdProvider;

  private final Provider<ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate> delegateProvider;

  private final Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

  private final Provider<ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig> configProvider;

  private final Provider<ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository> validationRepositoryProvider;

  // The constructor only stores the providers; none of them is called before get().
  public ChangePasswordViewModelFactory_Factory(Provider<ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter> routerProvider, Provider<ru.gardetra.sbis.login.common.utils.validators.PasswordValidator> validatorProvider, Provider<Integer> userIdProvider, Provider<ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate> delegateProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig> configProvider, Provider<ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository> validationRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.validatorProvider = validatorProvider;
    this.userIdProvider = userIdProvider;
    this.delegateProvider = delegateProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.configProvider = configProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModelFactory get() {
    // Providers are called from left to right. If one throws, the ones after it are not resolved,
    // and no factory is created.
    return newInstance(routerProvider.get(), validatorProvider.get(), userIdProvider.get(), delegateProvider.get(), resourceProviderProvider.get(), configProvider.get(), validationRepositoryProvider.get());
  }

  public static ChangePasswordViewModelFactory_Factory create(Provider<ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter> routerProvider, Provider<ru.gardetra.sbis.login.common.utils.validators.PasswordValidator> validatorProvider, Provider<Integer> userIdProvider, Provider<ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate> delegateProvider, Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider, Provider<ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig> configProvider, Provider<ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository> validationRepositoryProvider) {
    return new ChangePasswordViewModelFactory_Factory(routerProvider, validatorProvider, userIdProvider, delegateProvider, resourceProviderProvider, configProvider, validationRepositoryProvider);
  }

  // Takes plain values, including the already unboxed int user id, and passes them unchanged to
  // the constructor.
  public static ChangePasswordViewModelFactory newInstance(ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter router, ru.gardetra.sbis.login.common.utils.validators.PasswordValidator validator, int userId, ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate delegate, ru.gardetra.sbis.common.util.ResourceProvider resourceProvider, ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig config, ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository validationRepository) {
    return new ChangePasswordViewModelFactory(router, validator, userId, delegate, resourceProvider, config, validationRepository);
  }
}
