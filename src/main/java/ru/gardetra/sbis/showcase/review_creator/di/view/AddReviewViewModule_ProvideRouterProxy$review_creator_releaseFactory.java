/*
 * Dagger factory for the RouterProxy binding, which needs no inputs. Each get calls the module to
 * create a new empty proxy and checks that it is non-null. A router attached to one proxy is
 * therefore not seen through another.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory implements Factory<RouterProxy<AddReviewRouter>> {
  private final AddReviewViewModule module;

  /**
   * Only the module is held, since no providers are needed.
   */
  public AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory(AddReviewViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<AddReviewRouter> get() {
    // No caching: two get calls yield two different proxies.
    return provideRouterProxy$review_creator_release(module);
  }

  public static AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory create(AddReviewViewModule module) {
    return new AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory(module);
  }

  public static RouterProxy<AddReviewRouter> provideRouterProxy$review_creator_release(AddReviewViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$review_creator_release());
  }
}
