/*
 * Creates a ChangeLanguagePresenter by handing ChangeLanguageModule.providePresenter a string, a
 * LanguageInteractor and a boolean flag, each read from its own provider. Every get reads all
 * three providers again and makes a new presenter. In the change-language component, the string
 * and the flag come from fixed-instance providers and the interactor comes from the parent
 * language component.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.domain.change.LanguageInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.language.presentation.di.ChangeLanguageScope")
public final class ChangeLanguageModule_ProvidePresenterFactory implements Factory<ChangeLanguagePresenter> {
  private final ChangeLanguageModule module;

  private final Provider<String> demoApplicationProvider;

  private final Provider<LanguageInteractor> interactorProvider;

  /**
   * The provider yields a boxed Boolean, but providePresenter takes a primitive boolean.
   */
  private final Provider<Boolean> withEnabledProvider;

  public ChangeLanguageModule_ProvidePresenterFactory(ChangeLanguageModule module,
      Provider<String> demoApplicationProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> withEnabledProvider) {
    this.module = module;
    this.demoApplicationProvider = demoApplicationProvider;
    this.interactorProvider = interactorProvider;
    this.withEnabledProvider = withEnabledProvider;
  }

  @Override
  public ChangeLanguagePresenter get() {
    // The Boolean from withEnabledProvider is unboxed when it is passed to providePresenter, so a
    // null value would throw NullPointerException here. The interactor provider is invoked once
    // per get, so each presenter built here gets its own interactor instance.
    return providePresenter(module, demoApplicationProvider.get(), interactorProvider.get(), withEnabledProvider.get());
  }

  public static ChangeLanguageModule_ProvidePresenterFactory create(
      ChangeLanguageModule module, Provider<String> demoApplicationProvider,
      Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> withEnabledProvider) {
    return new ChangeLanguageModule_ProvidePresenterFactory(module, demoApplicationProvider, interactorProvider, withEnabledProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null presenter.
   */
  public static ChangeLanguagePresenter providePresenter(ChangeLanguageModule instance,
      String demoApplication, LanguageInteractor interactor, boolean withEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(demoApplication, interactor, withEnabled));
  }
}
