/*
 * Dagger factory for AppleModule.provideAuthOptions. That method takes no arguments, so the
 * factory holds only the module instance, and each get() asks the module for a DependencyProvider
 * over AuthOptions.instance().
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
public final class AppleModule_ProvideAuthOptionsFactory implements Factory<ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions>> {
  private final AppleModule module;

  public AppleModule_ProvideAuthOptionsFactory(AppleModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions> get() {
    // The module method creates a new DependencyProvider on each call, and this class keeps none
    // of them.
    return provideAuthOptions(module);
  }

  public static AppleModule_ProvideAuthOptionsFactory create(AppleModule module) {
    return new AppleModule_ProvideAuthOptionsFactory(module);
  }

  public static ru.gardetra.sbis.common.data.DependencyProvider<ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions> provideAuthOptions(AppleModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
  }
}
