/*
 * Creates the change-language component from a demo-application string, the parent
 * LanguageComponent and an enabled flag, all passed to a single factory method. The string and the
 * flag become fixed-instance providers, and the LanguageInteractor is fetched from the parent when
 * it is first needed. The presenter provider is wrapped in DoubleCheck, so all getPresenter calls
 * on one component return the same presenter.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.language.di.LanguageComponent;
import ru.gardetra.sbis.language.domain.change.LanguageInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@DaggerGenerated
public final class DaggerChangeLanguageComponent {
  private DaggerChangeLanguageComponent() {
  }

  public static ChangeLanguageComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChangeLanguageComponent.Factory {
    private Factory() {}

    @Override
    public ChangeLanguageComponent create(String demoApplication,
        ru.gardetra.sbis.language.di.LanguageComponent component, boolean withEnabled) {
      // A null demoApplication or component throws NullPointerException here, before any part of
      // the graph is built.
      Preconditions.checkNotNull(demoApplication);
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(withEnabled);
      // Each created component gets its own new ChangeLanguageModule, so no module state is shared
      // between components.
      return new ChangeLanguageComponentImpl(new ChangeLanguageModule(), component, demoApplication, withEnabled);
    }
  }

  public static final class ChangeLanguageComponentImpl implements ChangeLanguageComponent {
    private final ChangeLanguageComponentImpl changeLanguageComponentImpl = this;

    private Provider<String> demoApplicationProvider;

    private Provider<LanguageInteractor> getInteractorProvider;

    private Provider<Boolean> withEnabledProvider;

    private Provider<ChangeLanguagePresenter> providePresenterProvider;

    /**
     * The parent component is kept only through GetInteractorProvider and is not stored in a field
     * of its own.
     */
    private ChangeLanguageComponentImpl(ChangeLanguageModule changeLanguageModuleParam,
        ru.gardetra.sbis.language.di.LanguageComponent componentParam,
        String demoApplicationParam, Boolean withEnabledParam) {

      initialize(changeLanguageModuleParam, componentParam, demoApplicationParam, withEnabledParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeLanguageModule changeLanguageModuleParam,
        final ru.gardetra.sbis.language.di.LanguageComponent componentParam,
        final String demoApplicationParam, final Boolean withEnabledParam) {
      // The three input providers must exist before the presenter factory line, which takes all of
      // them as arguments.
      this.demoApplicationProvider = InstanceFactory.create(demoApplicationParam);
      this.getInteractorProvider = new GetInteractorProvider(componentParam);
      this.withEnabledProvider = InstanceFactory.create(withEnabledParam);
      this.providePresenterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvidePresenterFactory.create(changeLanguageModuleParam, demoApplicationProvider, getInteractorProvider, withEnabledProvider));
    }

    @Override
    public ChangeLanguagePresenter getPresenter() {
      // The first call builds the presenter, which asks the parent for one LanguageInteractor.
      // Later calls return the cached presenter without contacting the parent again.
      return providePresenterProvider.get();
    }

    public static final class GetInteractorProvider implements Provider<LanguageInteractor> {
      private final ru.gardetra.sbis.language.di.LanguageComponent languageComponent;

      public GetInteractorProvider(ru.gardetra.sbis.language.di.LanguageComponent languageComponent) {
        this.languageComponent = languageComponent;
      }

      @Override
      public LanguageInteractor get() {
        // The parent's getInteractor makes a new LanguageInteractor on each call, and a null
        // result throws NullPointerException through checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(languageComponent.getInteractor());
      }
    }
  }
}
