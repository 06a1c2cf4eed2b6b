/*
 * Creates a ListeningLanguageInteractor from a login interface and a listening-language
 * repository. get reads both from their providers on every call and builds a fresh interactor, so
 * caching is left to whatever wraps this factory.
 */
package ru.gardetra.sbis.language.domain.listening;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class ListeningLanguageInteractor_Factory implements Factory<ListeningLanguageInteractor> {
  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<ListeningLanguageRepository> repositoryProvider;

  public ListeningLanguageInteractor_Factory(Provider<LoginInterface> loginInterfaceProvider,
      Provider<ListeningLanguageRepository> repositoryProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListeningLanguageInteractor get() {
    // The login interface is requested before the repository, so a failure in the login provider
    // stops the call before the repository provider is touched.
    return newInstance(loginInterfaceProvider.get(), repositoryProvider.get());
  }

  public static ListeningLanguageInteractor_Factory create(
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ListeningLanguageRepository> repositoryProvider) {
    return new ListeningLanguageInteractor_Factory(loginInterfaceProvider, repositoryProvider);
  }

  /**
   * Calls the constructor directly without null checks, so the arguments reach
   * ListeningLanguageInteractor unchanged.
   */
  public static ListeningLanguageInteractor newInstance(LoginInterface loginInterface,
      ListeningLanguageRepository repository) {
    return new ListeningLanguageInteractor(loginInterface, repository);
  }
}
