/*
 * Supplies a ChangeLanguageRepository by passing a Prefs taken from the stored provider to
 * LanguageModule.provideLanguageRepo. get asks the provider for Prefs on every call and caches
 * nothing; one instance per component comes from the DoubleCheck wrapper that the component places
 * around this factory.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LanguageModule_ProvideLanguageRepoFactory implements Factory<ChangeLanguageRepository> {
  private final LanguageModule module;

  private final Provider<Prefs> prefsProvider;

  public LanguageModule_ProvideLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChangeLanguageRepository get() {
    return provideLanguageRepo(module, prefsProvider.get());
  }

  public static LanguageModule_ProvideLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    return new LanguageModule_ProvideLanguageRepoFactory(module, prefsProvider);
  }

  /**
   * Static entry point for callers that already hold a Prefs. If the module method returns null,
   * checkNotNullFromProvides throws NullPointerException instead of handing null onward.
   */
  public static ChangeLanguageRepository provideLanguageRepo(LanguageModule instance,
      Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepo(prefs));
  }
}
