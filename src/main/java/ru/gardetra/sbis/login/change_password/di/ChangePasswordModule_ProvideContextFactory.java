/*
 * Dagger-generated provider for ChangePasswordModule.provideContext. It stores the module and a
 * fragment provider. Each get() resolves the fragment, asks the module for that fragment's Context
 * and rejects a null result through Preconditions.checkNotNullFromProvides.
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
public final class ChangePasswordModule_ProvideContextFactory implements Factory<android.content.Context> {
  private final ChangePasswordModule module;

  private final Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider;

  public ChangePasswordModule_ProvideContextFactory(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public android.content.Context get() {
    // Nothing is cached, so every call reads the fragment's Context again, and that read throws if
    // the fragment is no longer attached.
    return provideContext(module, fragmentProvider.get());
  }

  public static ChangePasswordModule_ProvideContextFactory create(ChangePasswordModule module, Provider<ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment> fragmentProvider) {
    return new ChangePasswordModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static android.content.Context provideContext(ChangePasswordModule instance, ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
