/*
 * Dagger factory for the phone router binding. On each get it reads the AndroidComponent, the
 * review dependency and the container id from their providers and hands them to the module, which
 * builds an AddReviewPhoneRouter. The static helper rejects a null result. The providers are read
 * in a different order from the router constructor's parameters, and the module function reorders
 * them.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReviewViewModule_ProvideRouter$review_creator_releaseFactory implements Factory<AddReviewRouter> {
  private final AddReviewViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<AddReviewDependency> dependencyProvider;

  /**
   * The container id arrives boxed as Integer, and unboxing it into the module's Int parameter
   * throws if the provider yields null.
   */
  private final Provider<Integer> containerIdProvider;

  public AddReviewViewModule_ProvideRouter$review_creator_releaseFactory(AddReviewViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<AddReviewDependency> dependencyProvider, Provider<Integer> containerIdProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public AddReviewRouter get() {
    // Each get asks the providers anew, so the router is built with whatever they supply at that
    // moment.
    return provideRouter$review_creator_release(module, androidComponentProvider.get(), dependencyProvider.get(), containerIdProvider.get());
  }

  public static AddReviewViewModule_ProvideRouter$review_creator_releaseFactory create(AddReviewViewModule module, Provider<AndroidComponent> androidComponentProvider, Provider<AddReviewDependency> dependencyProvider, Provider<Integer> containerIdProvider) {
    return new AddReviewViewModule_ProvideRouter$review_creator_releaseFactory(module, androidComponentProvider, dependencyProvider, containerIdProvider);
  }

  /**
   * Public and static so wiring code can call it directly with ready values.
   */
  public static AddReviewRouter provideRouter$review_creator_release(AddReviewViewModule instance, AndroidComponent androidComponent, AddReviewDependency dependency, Integer containerId) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$review_creator_release(androidComponent, dependency, containerId));
  }
}
