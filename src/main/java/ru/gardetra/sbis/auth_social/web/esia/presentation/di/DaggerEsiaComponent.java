/*
 * Assembles the dependencies of the ESIA sign-in screen and exposes a single EsiaViewModel per
 * component. Factory.create validates the Context, Fragment and LifecycleAttendant and builds
 * EsiaComponentImpl around a new EsiaModule. initialize turns those three objects into providers
 * and chains them through module and class factories: context into resources, network utils and
 * certificate resolver, attendant into the auth runner and router, and all of them into the view
 * model factory. Calling viewModel() triggers construction on first use and returns the cached
 * instance afterwards.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository;
import ru.gardetra.sbis.auth_social.web.esia.EsiaRepository_Factory;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaRouter_Factory;
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner_Factory;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

/**
 * Serves as a holder for the static factory() method and cannot be instantiated.
 */
@DaggerGenerated
public final class DaggerEsiaComponent {
  private DaggerEsiaComponent() {
  }

  public static EsiaComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EsiaComponent.Factory {
    private Factory() {
    }

    /**
     * Throws on a null context, fragment or attendant before anything is wired. Every call yields
     * an independent component with its own EsiaModule and its own cached instances.
     */
    @Override
    public EsiaComponent create(Context context, Fragment fragment,
        LifecycleAttendant<Fragment> attendant) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(attendant);
      return new EsiaComponentImpl(new EsiaModule(), context, fragment, attendant);
    }
  }

  public static final class EsiaComponentImpl implements EsiaComponent {
    private final EsiaComponentImpl esiaComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> providerResourceProvider;

    private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;

    private Provider<EsiaRepository> esiaRepositoryProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AuthCommandRunner<Fragment>> provideAuthRunnerProvider;

    private Provider<LifecycleAttendant<Fragment>> attendantProvider;

    private Provider<EsiaRouter> esiaRouterProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<AuthWebClient> authWebClientProvider;

    private Provider<EsiaViewModelFactory> esiaViewModelFactoryProvider;

    private Provider<EsiaViewModel> provideViewModelProvider;

    private EsiaComponentImpl(EsiaModule esiaModuleParam, Context contextParam,
        Fragment fragmentParam, LifecycleAttendant<Fragment> attendantParam) {
      initialize(esiaModuleParam, contextParam, fragmentParam, attendantParam);
    }

    /**
     * Providers are assigned in dependency order because each create call stores the provider
     * references it receives. A provider used before its assignment line would be captured as
     * null.
     */
    private void initialize(final EsiaModule esiaModuleParam, final Context contextParam,
        final Fragment fragmentParam, final LifecycleAttendant<Fragment> attendantParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      // Unlike a directly constructed resource helper, this one comes from the module and is
      // wrapped in DoubleCheck, so the component holds exactly one ResourceProvider.
      this.providerResourceProvider = DoubleCheck.provider(EsiaModule_ProviderResourceProviderFactory.create(esiaModuleParam, contextProvider));
      this.provideAuthOptionsProvider = DoubleCheck.provider(EsiaModule_ProvideAuthOptionsFactory.create(esiaModuleParam));
      // This provider is unscoped, so each get builds a new EsiaRepository, which depends only on
      // the memoized auth options.
      this.esiaRepositoryProvider = EsiaRepository_Factory.create(provideAuthOptionsProvider);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(EsiaModule_ProvideNetworkUtilsFactory.create(esiaModuleParam, contextProvider));
      this.attendantProvider = InstanceFactory.create(attendantParam);
      // The attendant provider is assigned on the line above, so it is ready when the memoized
      // auth runner captures it. The router then reuses that single runner.
      this.provideAuthRunnerProvider = DoubleCheck.provider(EsiaModule_ProvideAuthRunnerFactory.create(esiaModuleParam, attendantProvider));
      this.esiaRouterProvider = DoubleCheck.provider(EsiaRouter_Factory.create(provideAuthRunnerProvider));
      this.provideCertResolverProvider = DoubleCheck.provider(EsiaModule_ProvideCertResolverFactory.create(esiaModuleParam, contextProvider));
      this.authWebClientProvider = AuthWebClient_Factory.create(provideCertResolverProvider);
      // CookieManagerCleaner_Factory takes no dependencies and supplies a new cleaner per get. The
      // six arguments follow the view model factory's constructor order, so swapping two of the
      // same type would compile but miswire.
      this.esiaViewModelFactoryProvider = EsiaViewModelFactory_Factory.create(providerResourceProvider, esiaRepositoryProvider, provideNetworkUtilsProvider, CookieManagerCleaner_Factory.create(), esiaRouterProvider, authWebClientProvider);
      // Caches the view model for this component, so only the first viewModel() call runs the
      // module's provide method.
      this.provideViewModelProvider = DoubleCheck.provider(EsiaModule_ProvideViewModelFactory.create(esiaModuleParam, fragmentProvider, esiaViewModelFactoryProvider));
    }

    @Override
    public EsiaViewModel viewModel() {
      return provideViewModelProvider.get();
    }
  }
}
