/*
 * Builds a per-screen object graph for the additional nomenclatures view on top of a parent
 * component, an Android component and screen parameters. A caller obtains a Builder, supplies all
 * three inputs, then calls build, which checks them and hands them with a fresh module to the
 * component implementation. The implementation turns each input into a provider in initialize. The
 * router, router proxy, presenter and adapter are cached once per component instance, while the
 * dependency and container id are requested from the parent component on each call. The presenter
 * is built from the parameters and the router proxy, and inject only places the cached adapter
 * into a fragment.
 */
package ru.gardetra.sbis.additional_nomenclatures.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter;
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract;
import ru.gardetra.sbis.additional_nomenclatures.di.AdditionalNomenclaturesComponent;
import ru.gardetra.sbis.additional_nomenclatures.presentation.adapter.AdditionalNomenclaturesAdapter;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment;
import ru.gardetra.sbis.additional_nomenclatures.presentation.view.AdditionalNomenclaturesFragment_MembersInjector;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdditionalNomenclaturesViewComponent {
  // A private constructor means the static builder method is the only way in.
  private DaggerAdditionalNomenclaturesViewComponent() {
  }

  // Each call returns an independent builder, so each build produces a separate graph with its own
  // cached objects.
  public static AdditionalNomenclaturesViewComponent.Builder builder() {
    return new Builder();
  }

  // All three setters must be called before build; setting the same input again replaces the
  // earlier value.
  public static final class Builder implements AdditionalNomenclaturesViewComponent.Builder {
    private AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

    private AndroidComponent androidComponent;

    private AdditionalNomenclaturesParams params;

    private Builder() {
    }

    @Override
    public AdditionalNomenclaturesViewComponent build() {
      // Dagger's check throws IllegalStateException naming the missing type, so a builder with any
      // input left unset fails here and never reaches the constructor.
      Preconditions.checkBuilderRequirement(additionalNomenclaturesComponent, AdditionalNomenclaturesComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, AdditionalNomenclaturesParams.class);
      // The module is created anew on every build and is never shared between components.
      return new AdditionalNomenclaturesViewComponentImpl(new AdditionalNomenclaturesViewModule(), additionalNomenclaturesComponent, androidComponent, params);
    }

    @Override
    public Builder component(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
      // A null argument throws NullPointerException at once, so build only ever sees non-null
      // inputs or unset fields.
      this.additionalNomenclaturesComponent = Preconditions.checkNotNull(additionalNomenclaturesComponent);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder params(AdditionalNomenclaturesParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }
  }

  public static final class AdditionalNomenclaturesViewComponentImpl implements AdditionalNomenclaturesViewComponent {
    private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

    private final AdditionalNomenclaturesParams params;

    private final AdditionalNomenclaturesViewComponentImpl additionalNomenclaturesViewComponentImpl = this;

    private Provider<AndroidComponent> androidComponentProvider;

    private Provider<AdditionalNomenclaturesDependency> getDependencyProvider;

    private Provider<Integer> getContainerIdProvider;

    private Provider<AdditionalNomenclaturesViewContract.Presenter> providePresenter$additional_nomenclatures_releaseProvider;

    private Provider<AdditionalNomenclaturesParams> paramsProvider;

    private Provider<AdditionalNomenclaturesAdapter> provideAdapter$additional_nomenclatures_releaseProvider;

    private Provider<AdditionalNomenclaturesRouter> provideRouter$additional_nomenclatures_releaseProvider;

    private Provider<RouterProxy<AdditionalNomenclaturesRouter>> provideRouterProxy$additional_nomenclatures_releaseProvider;

    private AdditionalNomenclaturesViewComponentImpl(AdditionalNomenclaturesViewModule additionalNomenclaturesViewModuleParam,
        AdditionalNomenclaturesComponent additionalNomenclaturesComponentParam,
        AndroidComponent androidComponentParam, AdditionalNomenclaturesParams paramsParam) {

      // These two are kept as plain fields because getDependency and getParams read them directly
      // rather than through providers.
      this.additionalNomenclaturesComponent = additionalNomenclaturesComponentParam;
      this.params = paramsParam;

      initialize(additionalNomenclaturesViewModuleParam, additionalNomenclaturesComponentParam, androidComponentParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalNomenclaturesViewModule additionalNomenclaturesViewModuleParam,
        final AdditionalNomenclaturesComponent additionalNomenclaturesComponentParam,
        final AndroidComponent androidComponentParam, final AdditionalNomenclaturesParams paramsParam) {
      // InstanceFactory wraps an object that is already known, so every get returns this same
      // Android component.
      this.androidComponentProvider = InstanceFactory.create(androidComponentParam);
      // This provider does no caching, so the dependency is requested from the parent component
      // again on every get.
      this.getDependencyProvider = new GetDependencyProvider(additionalNomenclaturesComponentParam);
      this.getContainerIdProvider = new GetContainerIdProvider(additionalNomenclaturesComponentParam);
      // The three providers passed here must be assigned beforehand because the factory keeps the
      // objects it receives. DoubleCheck makes the router lazy: it is built on the first get and
      // returned unchanged afterwards.
      this.provideRouter$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideRouter$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam, androidComponentProvider, getDependencyProvider, getContainerIdProvider));
      // The proxy factory receives only the module and no router provider, so nothing in this
      // graph links the proxy to the router above.
      this.provideRouterProxy$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideRouterProxy$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam));
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Both inputs are assigned on the lines above. Because of DoubleCheck, two getPresenter
      // calls return one presenter and one router proxy.
      this.providePresenter$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvidePresenter$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam, paramsProvider, provideRouterProxy$additional_nomenclatures_releaseProvider));
      // The adapter is cached, so every fragment injected by this component gets the same adapter
      // instance.
      this.provideAdapter$additional_nomenclatures_releaseProvider = DoubleCheck.provider(AdditionalNomenclaturesViewModule_ProvideAdapter$additional_nomenclatures_releaseFactory.create(additionalNomenclaturesViewModuleParam));
    }

    @Override
    public AdditionalNomenclaturesViewContract.Presenter getPresenter() {
      // The first call creates the presenter, and the router proxy with it; later calls return the
      // cached one.
      return providePresenter$additional_nomenclatures_releaseProvider.get();
    }

    @Override
    public AdditionalNomenclaturesRouter getRouter() {
      return provideRouter$additional_nomenclatures_releaseProvider.get();
    }

    @Override
    public AdditionalNomenclaturesDependency getDependency() {
      // This goes to the parent directly instead of through the dependency provider, but with the
      // same rule: a null result throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(additionalNomenclaturesComponent.getDependency());
    }

    @Override
    public AdditionalNomenclaturesParams getParams() {
      // Returns the same reference that was handed to the builder.
      return params;
    }

    @Override
    public void inject(AdditionalNomenclaturesFragment fragment) {
      injectAdditionalNomenclaturesFragment(fragment);
    }

    private AdditionalNomenclaturesFragment injectAdditionalNomenclaturesFragment(
        AdditionalNomenclaturesFragment instance) {
      // Only the adapter is set on the fragment; the presenter and router reach it only if it
      // calls the getters.
      AdditionalNomenclaturesFragment_MembersInjector.injectSetAdapter$additional_nomenclatures_release(instance, provideAdapter$additional_nomenclatures_releaseProvider.get());
      return instance;
    }

    public static final class GetDependencyProvider implements Provider<AdditionalNomenclaturesDependency> {
      private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

      public GetDependencyProvider(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
        this.additionalNomenclaturesComponent = additionalNomenclaturesComponent;
      }

      @Override
      public AdditionalNomenclaturesDependency get() {
        // A null from the parent throws NullPointerException here rather than passing null to the
        // router factory.
        return Preconditions.checkNotNullFromComponent(additionalNomenclaturesComponent.getDependency());
      }
    }

    public static final class GetContainerIdProvider implements Provider<Integer> {
      private final AdditionalNomenclaturesComponent additionalNomenclaturesComponent;

      public GetContainerIdProvider(AdditionalNomenclaturesComponent additionalNomenclaturesComponent) {
        this.additionalNomenclaturesComponent = additionalNomenclaturesComponent;
      }

      @Override
      public Integer get() {
        // Unlike the dependency provider, this makes no null check and caches nothing; each get
        // asks the parent again.
        return additionalNomenclaturesComponent.getContainerId();
      }
    }
  }
}
