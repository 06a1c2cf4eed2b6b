/*
 * Wires the object graph for the another-operator screen. The Factory checks its four runtime
 * arguments for null and builds one CRMAnotherOperatorComponentImpl. That component's initialize
 * step creates one provider per dependency, and each provider is built after the providers it
 * receives. Most providers are wrapped in DoubleCheck, so each such dependency is created on the
 * first get and then reused for the life of that component. The passed-in params and
 * ViewModelStoreOwner are wrapped as fixed instances. The component's outputs are the view
 * factory, the injector and the themed context, and the themed context is read from the shared
 * singleton component on every call.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data.CRMAnotherOperatorFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.mapper.CRMAnotherOperatorMapper;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store.CRMAnotherOperatorStoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorView;
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams;
import ru.gardetra.sbis.consultations.generated.ConsultationService;
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCRMAnotherOperatorComponent {
  private DaggerCRMAnotherOperatorComponent() {
  }

  // Each call returns a new Factory, and each create call on it builds a separate graph with its
  // own cached instances.
  public static CRMAnotherOperatorComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CRMAnotherOperatorComponent.Factory {
    private Factory() {
    }

    @Override
    public CRMAnotherOperatorComponent create(LifecycleCoroutineScope coroutineScope,
        ViewModelStoreOwner viewModelStoreOwner, CommonSingletonComponent singletonComponent,
        CRMAnotherOperatorParams params) {
      // A null argument throws NullPointerException here, before any provider exists, so a
      // component is never built with a missing runtime input.
      Preconditions.checkNotNull(coroutineScope);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(singletonComponent);
      Preconditions.checkNotNull(params);
      // A new CRMAnotherOperatorModule is made for each component, so module methods run on a
      // per-component module instance.
      return new CRMAnotherOperatorComponentImpl(new CRMAnotherOperatorModule(), singletonComponent, coroutineScope, viewModelStoreOwner, params);
    }
  }

  public static final class CRMAnotherOperatorComponentImpl implements CRMAnotherOperatorComponent {
    private final CRMAnotherOperatorComponentImpl cRMAnotherOperatorComponentImpl = this;

    private Provider<CRMAnotherOperatorParams> paramsProvider;

    private Provider<DependencyProvider<OperatorCollectionProvider>> provideOperatorCollectionProvider;

    private Provider<CRMAnotherOperatorFilterHolder> provideFilterHolderProvider;

    private Provider<CRMAnotherOperatorCollectionWrapper> provideCRMAnotherOperatorCollectionWrapperProvider;

    private Provider<CRMAnotherOperatorMapper> provideCRMAnotherOperatorMapperProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CRMAnotherOperatorListComponentFactory> provideCRMAnotherOperatorListComponentFactoryProvider;

    private Provider<DependencyProvider<ConsultationService>> provideConsultationServiceProvider;

    private Provider<CRMAnotherOperatorInteractor> provideCRMAnotherOperatorInteractorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CRMAnotherOperatorStoreFactory> provideCRMAnotherOperatorStoreFactoryProvider;

    /**
     * This field holds the concrete factory type rather than a Provider, because building a
     * controller needs a Fragment and a view factory at call time, and a no-argument Provider
     * cannot take them.
     */
    private CRMAnotherOperatorController_Factory cRMAnotherOperatorControllerProvider;

    private Provider<CRMAnotherOperatorComponent.Injector> injectorProvider;

    private Provider<Function1<View, CRMAnotherOperatorView>> provideViewFactoryProvider;

    /**
     * This field is kept directly rather than behind a provider, because getThemedContext
     * delegates to it on every call.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private CRMAnotherOperatorComponentImpl(CRMAnotherOperatorModule cRMAnotherOperatorModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LifecycleCoroutineScope coroutineScopeParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, CRMAnotherOperatorParams paramsParam) {

      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(cRMAnotherOperatorModuleParam, commonSingletonComponentParam, coroutineScopeParam, viewModelStoreOwnerParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CRMAnotherOperatorModule cRMAnotherOperatorModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final LifecycleCoroutineScope coroutineScopeParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam, final CRMAnotherOperatorParams paramsParam) {
      // The order of these steps matters: each provider must be assigned before any later create
      // call that takes it, or that factory would capture a null field. For example,
      // paramsProvider is set before the filter holder, interactor and store factory providers
      // that receive it.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideStoreFactoryFactory.create(cRMAnotherOperatorModuleParam));
      this.viewModelStoreOwnerProvider = InstanceFactory.<ViewModelStoreOwner>create(viewModelStoreOwnerParam);
      this.provideOperatorCollectionProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideOperatorCollectionProviderFactory.create(cRMAnotherOperatorModuleParam));
      this.paramsProvider = InstanceFactory.<CRMAnotherOperatorParams>create(paramsParam);
      // The collection wrapper and the store factory both receive this single cached filter holder
      // instance.
      this.provideFilterHolderProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideFilterHolderFactory.create(cRMAnotherOperatorModuleParam, paramsProvider));
      this.provideCRMAnotherOperatorCollectionWrapperProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorCollectionWrapperFactory.create(cRMAnotherOperatorModuleParam, provideOperatorCollectionProvider, provideFilterHolderProvider));
      this.provideCRMAnotherOperatorMapperProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorMapperFactory.create(cRMAnotherOperatorModuleParam));
      // The list component factory depends on the ViewModelStoreOwner, the collection wrapper and
      // the mapper. Its one cached instance is shared by the store factory and the view factory.
      this.provideCRMAnotherOperatorListComponentFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorListComponentFactoryFactory.create(cRMAnotherOperatorModuleParam, viewModelStoreOwnerProvider, provideCRMAnotherOperatorCollectionWrapperProvider, provideCRMAnotherOperatorMapperProvider));
      this.provideConsultationServiceProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideConsultationServiceFactory.create(cRMAnotherOperatorModuleParam));
      this.provideCRMAnotherOperatorInteractorProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorInteractorFactory.create(cRMAnotherOperatorModuleParam, provideConsultationServiceProvider, paramsProvider));
      this.provideCRMAnotherOperatorStoreFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideCRMAnotherOperatorStoreFactoryFactory.create(cRMAnotherOperatorModuleParam, provideStoreFactoryProvider, provideCRMAnotherOperatorListComponentFactoryProvider, provideFilterHolderProvider, provideCRMAnotherOperatorInteractorProvider, paramsProvider));
      // This controller factory is not wrapped in DoubleCheck, so each controller request builds a
      // new controller, while all of them share the one cached store factory.
      this.cRMAnotherOperatorControllerProvider = CRMAnotherOperatorController_Factory.create(provideCRMAnotherOperatorStoreFactoryProvider);
      this.injectorProvider = CRMAnotherOperatorComponent_Injector_Impl.createFactoryProvider(cRMAnotherOperatorControllerProvider);
      this.provideViewFactoryProvider = DoubleCheck.provider(CRMAnotherOperatorModule_ProvideViewFactoryFactory.create(cRMAnotherOperatorModuleParam, provideCRMAnotherOperatorListComponentFactoryProvider));
    }

    @Override
    public Function1<View, CRMAnotherOperatorView> getViewFactory() {
      // Returns the same cached function on every call, because its provider is wrapped in
      // DoubleCheck.
      return provideViewFactoryProvider.get();
    }

    @Override
    public CRMAnotherOperatorComponent.Injector injector() {
      return injectorProvider.get();
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // Throws NullPointerException if the singleton component returns null, instead of passing a
      // null context to callers.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }
  }
}
