/*
 * Dagger-generated provider for ChangePasswordModule.provideValidationRepository. It keeps the
 * module and a provider of PasswordLevelMapper. get() resolves the mapper and passes it to the
 * static provideValidationRepository, which calls the module and refuses a null result.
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
public final class ChangePasswordModule_ProvideValidationRepositoryFactory implements Factory<ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository> {
  private final ChangePasswordModule module;

  private final Provider<ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper> mapperProvider;

  public ChangePasswordModule_ProvideValidationRepositoryFactory(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository get() {
    // Each get() resolves the mapper again and builds a new ValidationRepository, because this
    // provider keeps no instance.
    return provideValidationRepository(module, mapperProvider.get());
  }

  public static ChangePasswordModule_ProvideValidationRepositoryFactory create(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper> mapperProvider) {
    return new ChangePasswordModule_ProvideValidationRepositoryFactory(module, mapperProvider);
  }

  public static ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository provideValidationRepository(ChangePasswordModule instance, ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper mapper) {
    // A null from the module method causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationRepository(mapper));
  }
}
