/*
 * Dagger factory for the review interactor binding. On each call, get pulls a
 * DomainCommandProvider and a LoginInterface from their providers and passes them, with the
 * module, to the static provide method. That method invokes the module function and rejects a null
 * result. Nothing is cached, so each get yields a new AddReviewInteractorImpl.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor;
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory implements Factory<AddReviewInteractor> {
  private final AddReviewViewModule module;

  private final Provider<DomainCommandProvider> commandProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory(AddReviewViewModule module, Provider<DomainCommandProvider> commandProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public AddReviewInteractor get() {
    // Providers are resolved at get time, not at construction, so the inputs are fetched anew for
    // each interactor.
    return provideInteractor$review_creator_release(module, commandProvider.get(), loginInterfaceProvider.get());
  }

  public static AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory create(AddReviewViewModule module, Provider<DomainCommandProvider> commandProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory(module, commandProvider, loginInterfaceProvider);
  }

  public static AddReviewInteractor provideInteractor$review_creator_release(AddReviewViewModule instance, DomainCommandProvider commandProvider, LoginInterface loginInterface) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // which its non-null Kotlin return type already excludes.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$review_creator_release(commandProvider, loginInterface));
  }
}
