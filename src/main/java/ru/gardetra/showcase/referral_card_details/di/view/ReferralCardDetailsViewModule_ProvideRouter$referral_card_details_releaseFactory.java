/*
 * Supplies the referral card details router for dependency injection. get() resolves the Android
 * component, the feature dependency, the container id and the result key from their providers. It
 * passes them to the module's router method and refuses a null result. The static provide method
 * can be called directly with values that are already resolved.
 */
package ru.gardetra.showcase.referral_card_details.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency;
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter;

/**
 * Empty scope and qualifier metadata: no scope or qualifier is recorded for this binding, and
 * get() asks the module for a router on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory implements Factory<ReferralCardDetailsRouter> {
  private final ReferralCardDetailsViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<ReferralCardDetailsDependency> dependencyProvider;

  // Boxed because Provider needs an object type; get() unboxes it to the int the module expects.
  private final Provider<Integer> containerIdProvider;

  private final Provider<String> resultKeyProvider;

  public ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory(
      ReferralCardDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ReferralCardDetailsDependency> dependencyProvider,
      Provider<Integer> containerIdProvider, Provider<String> resultKeyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.containerIdProvider = containerIdProvider;
    this.resultKeyProvider = resultKeyProvider;
  }

  @Override
  public ReferralCardDetailsRouter get() {
    // intValue() unboxes the container id, so a null from containerIdProvider throws
    // NullPointerException before the module is reached.
    return provideRouter$referral_card_details_release(module, androidComponentProvider.get(), dependencyProvider.get(), containerIdProvider.get().intValue(), resultKeyProvider.get());
  }

  public static ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory create(
      ReferralCardDetailsViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<ReferralCardDetailsDependency> dependencyProvider,
      Provider<Integer> containerIdProvider, Provider<String> resultKeyProvider) {
    // Stores the providers without resolving any of them.
    return new ReferralCardDetailsViewModule_ProvideRouter$referral_card_details_releaseFactory(module, androidComponentProvider, dependencyProvider, containerIdProvider, resultKeyProvider);
  }

  public static ReferralCardDetailsRouter provideRouter$referral_card_details_release(
      ReferralCardDetailsViewModule instance, AndroidComponent androidComponent,
      ReferralCardDetailsDependency dependency, int containerId, String resultKey) {
    // A null router from the module is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$referral_card_details_release(androidComponent, dependency, containerId, resultKey));
  }
}
