/*
 * Supplies the dependency graph with the auth options holder by calling provideAuthOptions on the
 * EsiaModule instance given at construction. Both get and the static provideAuthOptions go through
 * one path, so a Factory lookup and a direct static call give the same kind of value. A null from
 * the module method throws at once in checkNotNullFromProvides and never reaches an injection
 * site.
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
public final class EsiaModule_ProvideAuthOptionsFactory implements Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> {
  private final EsiaModule module;

  public EsiaModule_ProvideAuthOptionsFactory(EsiaModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions> get() {
    // Each call goes back to the module, because this class keeps no cached value of its own.
    return provideAuthOptions(module);
  }

  public static EsiaModule_ProvideAuthOptionsFactory create(EsiaModule module) {
    return new EsiaModule_ProvideAuthOptionsFactory(module);
  }

  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions> provideAuthOptions(EsiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
  }
}
