/*
 * Builds the object graph behind AppleComponent and hands out one AppleViewModel per component.
 * The nested Factory takes a Context, a Fragment and a LifecycleAttendant, rejects nulls, and
 * passes them with a new AppleModule to AppleComponentImpl. initialize wires one Provider per
 * dependency, feeding each into the factories that need it: auth options and dispatchers into the
 * repository, the attendant into the command runner and router, the context into the resource
 * provider, certificate resolver, web client and network utils. viewModel() is the only way out;
 * its first call resolves the whole chain.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository;
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository_Factory;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter_Factory;
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient_Factory;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

/**
 * Offers only static entry points, and the private constructor keeps it from being instantiated.
 */
@DaggerGenerated
public final class DaggerAppleComponent {
  private DaggerAppleComponent() {
  }

  public static AppleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AppleComponent.Factory {
    private Factory() {
    }

    /**
     * Fails fast on any null argument before wiring starts, so no InstanceFactory below wraps
     * null. Each call creates a fresh AppleModule and a fresh component, so two components never
     * share memoized instances.
     */
    @Override
    public AppleComponent create(Context context, Fragment fragment,
        LifecycleAttendant<Fragment> attendant) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(attendant);
      return new AppleComponentImpl(new AppleModule(), context, fragment, attendant);
    }
  }

  public static final class AppleComponentImpl implements AppleComponent {
    private final AppleComponentImpl appleComponentImpl = this;

    private Provider<Fragment> appleFragmentProvider;

    private Provider<DependencyProvider<AuthOptions>> provideAuthOptionsProvider;

    private Provider<AppleRepository> appleRepositoryProvider;

    private Provider<AuthCommandRunner<Fragment>> provideAuthCommandRunnerProvider;

    private Provider<LifecycleAttendant<Fragment>> attendantProvider;

    private Provider<AppleRouter> appleRouterProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<SSLCertificateResolver> provideCertResolverProvider;

    private Provider<AuthWebClient> authWebClientProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AppleViewModelFactory> appleViewModelFactoryProvider;

    private Provider<AppleViewModel> provideAppleViewModelProvider;

    private AppleComponentImpl(AppleModule appleModuleParam, Context contextParam,
        Fragment appleFragmentParam, LifecycleAttendant<Fragment> attendantParam) {
      initialize(appleModuleParam, contextParam, appleFragmentParam, attendantParam);
    }

    /**
     * Order matters: each create call captures the provider objects as they are at that moment, so
     * a provider must be assigned before a later line passes it on. Moving the router line above
     * the command runner line would hand AppleRouter_Factory a null.
     */
    private void initialize(final AppleModule appleModuleParam, final Context contextParam,
        final Fragment appleFragmentParam, final LifecycleAttendant<Fragment> attendantParam) {
      this.appleFragmentProvider = InstanceFactory.create(appleFragmentParam);
      // DoubleCheck memoizes: the first get builds the value and later gets on this component
      // return that same instance, so every wrapped provider acts as a per-component singleton.
      this.provideAuthOptionsProvider = DoubleCheck.provider(AppleModule_ProvideAuthOptionsFactory.create(appleModuleParam));
      // The repository provider is not wrapped, so each get builds a new AppleRepository. The
      // dispatcher factory takes no dependencies.
      this.appleRepositoryProvider = AppleRepository_Factory.create(provideAuthOptionsProvider, DispatcherProvider_Factory.create());
      this.attendantProvider = InstanceFactory.create(attendantParam);
      this.provideAuthCommandRunnerProvider = DoubleCheck.provider(AppleModule_ProvideAuthCommandRunnerFactory.create(appleModuleParam, attendantProvider));
      this.appleRouterProvider = DoubleCheck.provider(AppleRouter_Factory.create(provideAuthCommandRunnerProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.provideCertResolverProvider = DoubleCheck.provider(AppleModule_ProvideCertResolverFactory.create(appleModuleParam, contextProvider));
      this.authWebClientProvider = AuthWebClient_Factory.create(provideCertResolverProvider);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(AppleModule_ProvideNetworkUtilsFactory.create(appleModuleParam, contextProvider));
      // The five providers are passed in the order the view model factory's constructor expects
      // them. This provider is unwrapped, so each get yields a new AppleViewModelFactory.
      this.appleViewModelFactoryProvider = AppleViewModelFactory_Factory.create(appleRepositoryProvider, appleRouterProvider, resourceProvider, authWebClientProvider, provideNetworkUtilsProvider);
      // Because this provider is memoized, the chain above is resolved only once, when viewModel()
      // first runs.
      this.provideAppleViewModelProvider = DoubleCheck.provider(AppleModule_ProvideAppleViewModelFactory.create(appleModuleParam, appleFragmentProvider, appleViewModelFactoryProvider));
    }

    @Override
    public AppleViewModel viewModel() {
      return provideAppleViewModelProvider.get();
    }
  }
}
