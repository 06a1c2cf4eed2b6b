/*
 * Builds the language feature's object graph. The builder collects a shared singleton component, a
 * dependency that supplies the login interface, and an optional module, then passes them to a
 * component that wires providers in dependency order. Context and the login interface are fetched
 * from the parent objects each time one is needed, and a null from a parent throws at that moment.
 * The two repositories and the listening interactor are wrapped in DoubleCheck, so each is created
 * once per component and then shared. The change-language interactor is built anew on every
 * request but reuses the cached repository.
 */
package ru.gardetra.sbis.language.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.data.Prefs_Factory;
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository;
import ru.gardetra.sbis.language.domain.change.LanguageInteractor;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageInteractor;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerLanguageComponent {
  private DaggerLanguageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private LanguageDependency languageDependency;

    private LanguageModule languageModule;

    private Builder() {
    }

    /**
     * Null is rejected here by checkNotNull, so a bad argument fails at the setter instead of
     * later during build.
     */
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder languageDependency(LanguageDependency languageDependency) {
      this.languageDependency = Preconditions.checkNotNull(languageDependency);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    /**
     * The module is optional and defaults to a new LanguageModule. The other two inputs are
     * required, and checkBuilderRequirement throws IllegalStateException naming the missing class
     * if either setter was never called.
     */
    public LanguageComponent build() {
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(languageDependency, LanguageDependency.class);
      return new LanguageComponentImpl(languageModule, commonSingletonComponent, languageDependency);
    }
  }

  public static final class LanguageComponentImpl implements LanguageComponent {
    private final LanguageComponentImpl languageComponentImpl = this;

    private final LanguageDependency languageDependency;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * These providers are assigned only in initialize and never change afterwards.
     */
    private Provider<Context> getContextProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<ChangeLanguageRepository> provideLanguageRepoProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<ListeningLanguageRepository> provideListeningLanguageRepoProvider;

    private Provider<ListeningLanguageInteractor> listeningLanguageInteractorProvider;

    private LanguageComponentImpl(LanguageModule languageModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LanguageDependency languageDependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.languageDependency = languageDependencyParam;
      initialize(languageModuleParam, commonSingletonComponentParam, languageDependencyParam);
    }

    /**
     * The order matters because each factory receives the providers built on earlier lines. Prefs
     * needs the context provider, both repositories need prefsProvider, and the listening
     * interactor needs the login and listening-repository providers. Moving a line above its
     * inputs would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LanguageModule languageModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final LanguageDependency languageDependencyParam) {
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // Prefs is not cached, so each repository factory creates its own Prefs on its first get.
      // Because the repositories are cached, this comes to one Prefs per repository, or two if
      // both are requested.
      this.prefsProvider = Prefs_Factory.create(getContextProvider);
      this.provideLanguageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideLanguageRepoFactory.create(languageModuleParam, prefsProvider));
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(languageDependencyParam);
      this.provideListeningLanguageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideListeningLanguageRepoFactory.create(languageModuleParam, prefsProvider));
      this.listeningLanguageInteractorProvider = DoubleCheck.provider(ListeningLanguageInteractor_Factory.create(getLoginInterfaceProvider, provideListeningLanguageRepoProvider));
    }

    /**
     * Each call returns a distinct LanguageInteractor, yet all of them share the single cached
     * ChangeLanguageRepository.
     */
    @Override
    public LanguageInteractor getInteractor() {
      return new LanguageInteractor(provideLanguageRepoProvider.get());
    }

    @Override
    public ListeningLanguageInteractor getListenInteractor() {
      // DoubleCheck makes every call return the same ListeningLanguageInteractor after the first
      // call creates it.
      return listeningLanguageInteractorProvider.get();
    }

    @Override
    public Context context() {
      // checkNotNullFromComponent throws NullPointerException if the singleton component returns
      // null for its context.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public LoginInterface loginInterface() {
      return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
    }

    /**
     * Adapts the parent's getContext to a Provider so factories can read the context lazily, on
     * each get, rather than once at construction.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Reads the login interface from LanguageDependency on every get, so no value is held between
     * calls.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final LanguageDependency languageDependency;

      public GetLoginInterfaceProvider(LanguageDependency languageDependency) {
        this.languageDependency = languageDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
      }
    }
  }
}
