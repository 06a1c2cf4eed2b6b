/*
 * Builds the object graph for the change-password screen. The factory checks its four arguments
 * for null and passes them, with a new ChangePasswordModule, to ChangePasswordComponentImpl, whose
 * constructor wires a chain of providers once. The fragment feeds the command-runner and context
 * providers; these feed the router and, through ResourceProvider, the password validator. Those,
 * together with userId, delegate, config and a validation repository, feed one cached
 * ChangePasswordViewModelFactory. viewModel() then has the module produce a
 * ChangePasswordViewModel from the fragment and that factory.
 */
package ru.gardetra.sbis.login.change_password.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter_Factory;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "NullableProblems"
})
public final class DaggerChangePasswordComponent {
  private DaggerChangePasswordComponent() {
  }

  // Each call returns a new stateless Factory, and each create call on it builds an independent
  // graph with its own caches.
  public static ChangePasswordComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChangePasswordComponent.Factory {
    private Factory() {
    }

    @Override
    public ChangePasswordComponent create(ChangePasswordFragment fragment,
        ChangePasswordConfig config, int userId, ChangePasswordDelegate delegate) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(config);
      // userId arrives as a primitive int and is boxed for this check, so this check cannot fail;
      // the value is boxed again to Integer for the constructor.
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(delegate);
      return new ChangePasswordComponentImpl(new ChangePasswordModule(), fragment, config, userId, delegate);
    }
  }

  public static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    private final ChangePasswordModule changePasswordModule;

    private final ChangePasswordFragment fragment;

    private Provider<ChangePasswordFragment> fragmentProvider;

    private Provider<FragmentCommandRunner<ChangePasswordFragment>> provideCommandRunnerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ChangePasswordRouter> changePasswordRouterProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    private Provider<Integer> userIdProvider;

    private Provider<ChangePasswordDelegate> delegateProvider;

    private Provider<ChangePasswordConfig> configProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<ValidationRepository> provideValidationRepositoryProvider;

    private Provider<ChangePasswordViewModelFactory> changePasswordViewModelFactoryProvider;

    /**
     * The module and fragment are kept as fields because viewModel() hands them straight to the
     * module on every call, outside the provider chain.
     */
    private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModuleParam,
        ChangePasswordFragment fragmentParam, ChangePasswordConfig configParam,
        Integer userIdParam, ChangePasswordDelegate delegateParam) {
      this.changePasswordModule = changePasswordModuleParam;
      this.fragment = fragmentParam;
      initialize(changePasswordModuleParam, fragmentParam, configParam, userIdParam, delegateParam);
    }

    private void initialize(final ChangePasswordModule changePasswordModuleParam,
        final ChangePasswordFragment fragmentParam, final ChangePasswordConfig configParam,
        final Integer userIdParam, final ChangePasswordDelegate delegateParam) {

      // InstanceFactory wraps an already-built value so it can go where a Provider is expected;
      // this one fragment provider is shared by the three providers that follow.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideCommandRunnerProvider = ChangePasswordModule_ProvideCommandRunnerFactory.create(changePasswordModuleParam, fragmentProvider);
      this.provideContextProvider = ChangePasswordModule_ProvideContextFactory.create(changePasswordModuleParam, fragmentProvider);
      // DoubleCheck caches the first result, so the router, the validator and the view-model
      // factory are each built at most once per component; the command-runner, context and
      // ResourceProvider providers are not wrapped and are not cached here.
      this.changePasswordRouterProvider = DoubleCheck.provider(ChangePasswordRouter_Factory.create(provideCommandRunnerProvider, fragmentProvider, provideContextProvider));
      this.resourceProvider = ResourceProvider_Factory.create(provideContextProvider);
      this.passwordValidatorProvider = DoubleCheck.provider(PasswordValidator_Factory.create(resourceProvider));
      this.userIdProvider = InstanceFactory.create(userIdParam);
      this.delegateProvider = InstanceFactory.create(delegateParam);
      this.configProvider = InstanceFactory.create(configParam);
      // The repository depends only on the module and a PasswordLevelMapper factory, not on the
      // fragment or the screen's arguments.
      this.provideValidationRepositoryProvider = ChangePasswordModule_ProvideValidationRepositoryFactory.create(changePasswordModuleParam, PasswordLevelMapper_Factory.create());
      // Every provider passed here is assigned on an earlier line; if this line moved up, it would
      // capture null fields.
      this.changePasswordViewModelFactoryProvider = DoubleCheck.provider(ChangePasswordViewModelFactory_Factory.create(changePasswordRouterProvider, passwordValidatorProvider, userIdProvider, delegateProvider, resourceProvider, configProvider, provideValidationRepositoryProvider));
    }

    @Override
    public ChangePasswordViewModel viewModel() {
      // get() returns the same cached factory each time, but the module method runs on every call,
      // so whether a new view model results depends on that method.
      return ChangePasswordModule_ProvideViewModelFactory.provideViewModel(changePasswordModule, fragment, changePasswordViewModelFactoryProvider.get());
    }
  }
}
