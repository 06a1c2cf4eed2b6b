/*
 * Builds the per-screen review card graph. The builder collects six inputs, rejecting null in each
 * setter, and build stops until all six are set. The component keeps four providers, each wrapped
 * in DoubleCheck so its object is made once and reused for the component's life. A
 * SwitchingProvider with a numeric id sends each request to the matching ReviewDetailsViewModule
 * method and pulls the sibling providers it needs at that moment. So the presenter and router
 * share one interactor, and the presenter holds the single router proxy.
 */
package ru.gardetra.sbis.showcase.review_details.di.view;

import java.util.UUID;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsInteractor;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter;
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsViewContract;
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent;
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.obnera.models.model.ReviewDetailsTitleAction;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReviewDetailsViewComponent {
  private DaggerReviewDetailsViewComponent() {
  }

  // Each call gives a fresh builder, so each screen gets its own graph.
  public static ReviewDetailsViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ReviewDetailsViewComponent.Builder {
    private ReviewDetailsComponent component;

    private AndroidComponent androidComponent;

    private UUID reviewUuid;

    private String reviewIdo;

    private ReviewDetailsTitleAction titleAction;

    private ReviewDetailsTitleAction reviewTitleActionToPurchase;

    @Override
    public Builder component(ReviewDetailsComponent component) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a field
      // that has been set is never null.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder reviewUuid(UUID reviewUuid) {
      this.reviewUuid = Preconditions.checkNotNull(reviewUuid);
      return this;
    }

    @Override
    public Builder reviewIdo(String reviewIdo) {
      this.reviewIdo = Preconditions.checkNotNull(reviewIdo);
      return this;
    }

    @Override
    public Builder titleAction(ReviewDetailsTitleAction titleAction) {
      this.titleAction = Preconditions.checkNotNull(titleAction);
      return this;
    }

    @Override
    public Builder reviewTitleActionToPurchase(
        ReviewDetailsTitleAction reviewTitleActionToPurchase) {
      this.reviewTitleActionToPurchase = Preconditions.checkNotNull(reviewTitleActionToPurchase);
      return this;
    }

    @Override
    public ReviewDetailsViewComponent build() {
      // Each unset input throws IllegalStateException naming the missing type, checked in this
      // order.
      Preconditions.checkBuilderRequirement(component, ReviewDetailsComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(reviewUuid, UUID.class);
      Preconditions.checkBuilderRequirement(reviewIdo, String.class);
      Preconditions.checkBuilderRequirement(titleAction, ReviewDetailsTitleAction.class);
      Preconditions.checkBuilderRequirement(reviewTitleActionToPurchase, ReviewDetailsTitleAction.class);
      // The module carries no state of its own; all reuse comes from the DoubleCheck providers
      // below.
      return new ReviewDetailsViewComponentImpl(new ReviewDetailsViewModule(), component, androidComponent, reviewUuid, reviewIdo, titleAction, reviewTitleActionToPurchase);
    }
  }

  private static final class ReviewDetailsViewComponentImpl implements ReviewDetailsViewComponent {
    private final ReviewDetailsViewModule reviewDetailsViewModule;

    private final ReviewDetailsComponent component;

    private final AndroidComponent androidComponent;

    private final UUID reviewUuid;

    private final String reviewIdo;

    private final ReviewDetailsTitleAction titleAction;

    private final ReviewDetailsTitleAction reviewTitleActionToPurchase;

    /**
     * A self reference handed to every SwitchingProvider, so that it can read the inputs and the
     * sibling providers.
     */
    private final ReviewDetailsViewComponentImpl reviewDetailsViewComponentImpl = this;

    private Provider<ReviewDetailsInteractor> provideInteractor$review_details_releaseProvider;

    private Provider<RouterProxy<ReviewDetailsRouter>> provideRouterProxy$review_details_releaseProvider;

    private Provider<ReviewDetailsRouter> provideRouter$review_details_releaseProvider;

    private Provider<ReviewDetailsViewContract.Presenter> providePresenter$review_details_releaseProvider;

    private ReviewDetailsViewComponentImpl(ReviewDetailsViewModule reviewDetailsViewModuleParam,
        ReviewDetailsComponent componentParam, AndroidComponent androidComponentParam,
        UUID reviewUuidParam, String reviewIdoParam, ReviewDetailsTitleAction titleActionParam,
        ReviewDetailsTitleAction reviewTitleActionToPurchaseParam) {
      this.reviewDetailsViewModule = reviewDetailsViewModuleParam;
      this.component = componentParam;
      this.androidComponent = androidComponentParam;
      this.reviewUuid = reviewUuidParam;
      this.reviewIdo = reviewIdoParam;
      this.titleAction = titleActionParam;
      this.reviewTitleActionToPurchase = reviewTitleActionToPurchaseParam;
      initialize();
    }

    /**
     * Not cached: each call makes a new ResourceProvider. checkNotNullFromComponent throws if the
     * context is null. Only the presenter case calls this, and that case runs once.
     */
    private ResourceProvider resourceProvider() {
      return new ResourceProvider(Preconditions.checkNotNullFromComponent(component.getContext()));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assignment order does not matter, because SwitchingProvider reads sibling provider fields
      // only inside get, after the constructor has finished. Id 1 is the interactor, 2 the router
      // proxy, 0 the presenter and 3 the router.
      this.provideInteractor$review_details_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDetailsInteractor>(reviewDetailsViewComponentImpl, 1));
      this.provideRouterProxy$review_details_releaseProvider = DoubleCheck.provider(new SwitchingProvider<RouterProxy<ReviewDetailsRouter>>(reviewDetailsViewComponentImpl, 2));
      this.providePresenter$review_details_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDetailsViewContract.Presenter>(reviewDetailsViewComponentImpl, 0));
      this.provideRouter$review_details_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDetailsRouter>(reviewDetailsViewComponentImpl, 3));
    }

    @Override
    public void inject(ReviewDetailsFragment fragment) {
    }

    @Override
    public ReviewDetailsViewContract.Presenter getPresenter() {
      // The first call builds the presenter, and with it the interactor and router proxy. Later
      // calls return the same presenter.
      return providePresenter$review_details_releaseProvider.get();
    }

    @Override
    public ReviewDetailsRouter getRouter() {
      // The router reuses the interactor already made for the presenter, or makes it first if the
      // router is asked for first.
      return provideRouter$review_details_releaseProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ReviewDetailsViewComponentImpl reviewDetailsViewComponentImpl;

      private final int id;

      SwitchingProvider(ReviewDetailsViewComponentImpl reviewDetailsViewComponentImpl, int id) {
        this.reviewDetailsViewComponentImpl = reviewDetailsViewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids come only from initialize, so the default case is reached only for an id outside 0
        // to 3.
        switch (id) {
          case 0: // ReviewDetailsViewContract.Presenter
          // The presenter gets the four screen inputs, the shared interactor and proxy, and a
          // fresh ResourceProvider.
          return (T) reviewDetailsViewComponentImpl.reviewDetailsViewModule.providePresenter$review_details_release(reviewDetailsViewComponentImpl.reviewUuid, reviewDetailsViewComponentImpl.reviewIdo, reviewDetailsViewComponentImpl.titleAction, reviewDetailsViewComponentImpl.reviewTitleActionToPurchase, reviewDetailsViewComponentImpl.provideInteractor$review_details_releaseProvider.get(), reviewDetailsViewComponentImpl.provideRouterProxy$review_details_releaseProvider.get(), reviewDetailsViewComponentImpl.resourceProvider());

          case 1: // ReviewDetailsInteractor
          return (T) reviewDetailsViewComponentImpl.reviewDetailsViewModule.provideInteractor$review_details_release(reviewDetailsViewComponentImpl.component);

          case 2: // RouterProxy<ReviewDetailsRouter>
          return (T) reviewDetailsViewComponentImpl.reviewDetailsViewModule.provideRouterProxy$review_details_release();

          case 3: // ReviewDetailsRouter
          return (T) reviewDetailsViewComponentImpl.reviewDetailsViewModule.provideRouter$review_details_release(reviewDetailsViewComponentImpl.androidComponent, reviewDetailsViewComponentImpl.provideInteractor$review_details_releaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
