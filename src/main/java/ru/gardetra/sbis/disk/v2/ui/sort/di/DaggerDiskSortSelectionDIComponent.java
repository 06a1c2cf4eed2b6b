/*
 * Wires the sort-selection screen's dependencies and exposes only its controller. factory().create
 * checks that the fragment, config and request key are non-null, then builds the component. The
 * component's initialize method chains the providers: the module supplies the MVIKotlin
 * StoreFactory and the view factory, and the reducer, the assisted executor factory and the config
 * feed the sort-selection store factory. That store factory joins the fragment, the view factory
 * and the request key in the controller provider. Most providers are wrapped in DoubleCheck, so
 * one component instance builds those objects once and returns the same ones afterwards.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.disk.v2.ui.sort.DiskSortSelectionConfig;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionExecutor;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionExecutor_Factory;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionExecutor_Factory_Impl;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionReducer;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionReducer_Factory;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStoreFactory;
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStoreFactory_Factory;
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionController;
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionController_Factory;
import ru.gardetra.sbis.disk.v2.ui.sort.ui.DiskSortSelectionView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiskSortSelectionDIComponent {
  private DaggerDiskSortSelectionDIComponent() {
  }

  public static DiskSortSelectionDIComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DiskSortSelectionDIComponent.Factory {
    @Override
    public DiskSortSelectionDIComponent create(Fragment fragment, DiskSortSelectionConfig config,
        String requestKey) {
      // A null argument fails here, before any provider is built, rather than later when the
      // controller is first requested.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(requestKey);
      return new DiskSortSelectionDIComponentImpl(new DiskSortSelectionDIModule(), fragment, config, requestKey);
    }
  }

  private static final class DiskSortSelectionDIComponentImpl implements DiskSortSelectionDIComponent {
    private final DiskSortSelectionDIComponentImpl diskSortSelectionDIComponentImpl;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<DiskSortSelectionReducer> diskSortSelectionReducerProvider;

    private DiskSortSelectionExecutor_Factory diskSortSelectionExecutorProvider;

    private Provider<DiskSortSelectionExecutor.Factory> factoryProvider;

    private Provider<DiskSortSelectionConfig> configProvider;

    private Provider<DiskSortSelectionStoreFactory> diskSortSelectionStoreFactoryProvider;

    private Provider<DiskSortSelectionView.Factory> provideViewFactoryProvider;

    private Provider<String> requestKeyProvider;

    private Provider<DiskSortSelectionController> diskSortSelectionControllerProvider;

    private DiskSortSelectionDIComponentImpl(DiskSortSelectionDIModule diskSortSelectionDIModuleParam,
        Fragment fragmentParam, DiskSortSelectionConfig configParam, String requestKeyParam) {
      this.diskSortSelectionDIComponentImpl = this;
      initialize(diskSortSelectionDIModuleParam, fragmentParam, configParam, requestKeyParam);
    }

    /**
     * The order of assignments matters because a provider must be set before it is passed to a
     * later factory. The store factory provider needs the store, reducer, executor-factory and
     * config providers already assigned, and the controller provider needs the store factory
     * provider.
     */
    private void initialize(final DiskSortSelectionDIModule diskSortSelectionDIModuleParam,
        final Fragment fragmentParam, final DiskSortSelectionConfig configParam,
        final String requestKeyParam) {
      // Caller-supplied values are held as constant providers so they can be passed to the
      // generated factories like any other dependency.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(DiskSortSelectionDIModule_ProvideStoreFactoryFactory.create(diskSortSelectionDIModuleParam));
      this.diskSortSelectionReducerProvider = DoubleCheck.provider(DiskSortSelectionReducer_Factory.create());
      // This executor factory is not wrapped in DoubleCheck. It only backs the assisted executor
      // factory built on the next line.
      this.diskSortSelectionExecutorProvider = DiskSortSelectionExecutor_Factory.create();
      this.factoryProvider = DiskSortSelectionExecutor_Factory_Impl.createFactoryProvider(diskSortSelectionExecutorProvider);
      this.configProvider = InstanceFactory.create(configParam);
      this.diskSortSelectionStoreFactoryProvider = DoubleCheck.provider(DiskSortSelectionStoreFactory_Factory.create(provideStoreFactoryProvider, diskSortSelectionReducerProvider, factoryProvider, configProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(DiskSortSelectionDIModule_ProvideViewFactoryFactory.create(diskSortSelectionDIModuleParam));
      this.requestKeyProvider = InstanceFactory.create(requestKeyParam);
      // Because this provider is DoubleCheck-wrapped, repeated getController calls on one
      // component return the same controller. A component obtained from a new create call builds a
      // new controller.
      this.diskSortSelectionControllerProvider = DoubleCheck.provider(DiskSortSelectionController_Factory.create(fragmentProvider, diskSortSelectionStoreFactoryProvider, provideViewFactoryProvider, requestKeyProvider));
    }

    @Override
    public DiskSortSelectionController getController() {
      return diskSortSelectionControllerProvider.get();
    }
  }
}
