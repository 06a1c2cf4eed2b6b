/*
 * Builds the consent screen's object graph from a fragment and a ConsentDependency and hands out
 * its ConsentViewModel. Factory.create() checks both arguments and builds ConsentComponentImpl.
 * Its initialize() then wires the providers in dependency order, from the fragment and config
 * through the router, repository and view-model factory to a cached view model.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.login.common.contract.ConsentDependency;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository_Factory;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;

@DaggerGenerated
public final class DaggerConsentComponent {
  private DaggerConsentComponent() {
  }

  public static ConsentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ConsentComponent.Factory {
    private Factory() {
    }

    @Override
    public ConsentComponent create(ConsentFragment fragment,
        ConsentDependency consentDependency) {
      // A null for either argument throws here, before any provider is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(consentDependency);
      // Every component gets a fresh ConsentModule, so two components never share one module
      // object.
      return new ConsentComponentImpl(new ConsentModule(), consentDependency, fragment);
    }
  }

  public static final class ConsentComponentImpl implements ConsentComponent {
    private final ConsentComponentImpl consentComponentImpl = this;

    private Provider<ConsentFragment> fragmentProvider;

    private Provider<ConsentRouter> provideRouterProvider;

    private Provider<ConsentConfig> getConsentConfigProvider;

    private Provider<ConsentRepository> consentRepositoryProvider;

    private Provider<ConsentViewModelFactory> consentViewModelFactoryProvider;

    private Provider<ConsentViewModel> provideViewModelProvider;

    private ConsentComponentImpl(ConsentModule consentModuleParam,
        ConsentDependency consentDependencyParam, ConsentFragment fragmentParam) {
      initialize(consentModuleParam, consentDependencyParam, fragmentParam);
    }

    private void initialize(final ConsentModule consentModuleParam,
        final ConsentDependency consentDependencyParam, final ConsentFragment fragmentParam) {
      // Order matters: each factory's create() receives the provider fields' current values, so
      // these two fields must be set before the lines that pass them, or those factories would get
      // null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getConsentConfigProvider = new GetConsentConfigProvider(consentDependencyParam);
      // DoubleCheck caches the first router it produces for this component. The repository
      // provider below is not wrapped this way.
      this.provideRouterProvider = DoubleCheck.provider(ConsentModule_ProvideRouterFactory.create(consentModuleParam, fragmentProvider, getConsentConfigProvider));
      this.consentRepositoryProvider = ConsentRepository_Factory.create(DispatcherProvider_Factory.create());
      this.consentViewModelFactoryProvider = ConsentViewModelFactory_Factory.create(provideRouterProvider, getConsentConfigProvider, consentRepositoryProvider);
      // Also cached, so repeated viewModel() calls on one component return the same instance.
      this.provideViewModelProvider = DoubleCheck.provider(ConsentModule_ProvideViewModelFactory.create(consentModuleParam, fragmentProvider, consentViewModelFactoryProvider));
    }

    @Override
    public ConsentViewModel viewModel() {
      return provideViewModelProvider.get();
    }

    public static final class GetConsentConfigProvider implements Provider<ConsentConfig> {
      private final ConsentDependency consentDependency;

      public GetConsentConfigProvider(ConsentDependency consentDependency) {
        this.consentDependency = consentDependency;
      }

      @Override
      public ConsentConfig get() {
        // Asks the dependency again on every get() instead of storing the result, and a null
        // config throws instead of being passed on.
        return Preconditions.checkNotNullFromComponent(consentDependency.getConsentConfig());
      }
    }
  }
}
