/*
 * Supplies a ListeningLanguageRepository by calling LanguageModule.provideListeningLanguageRepo
 * with a Prefs read from the stored provider. Each get pulls a new Prefs value and builds a new
 * repository, so sharing depends on the caller wrapping this factory, as the language component
 * does with DoubleCheck.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LanguageModule_ProvideListeningLanguageRepoFactory implements Factory<ListeningLanguageRepository> {
  private final LanguageModule module;

  private final Provider<Prefs> prefsProvider;

  public LanguageModule_ProvideListeningLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ListeningLanguageRepository get() {
    return provideListeningLanguageRepo(module, prefsProvider.get());
  }

  public static LanguageModule_ProvideListeningLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    return new LanguageModule_ProvideListeningLanguageRepoFactory(module, prefsProvider);
  }

  /**
   * A null result from the module method is not passed on: checkNotNullFromProvides turns it into
   * a NullPointerException.
   */
  public static ListeningLanguageRepository provideListeningLanguageRepo(LanguageModule instance,
      Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideListeningLanguageRepo(prefs));
  }
}
