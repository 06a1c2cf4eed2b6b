/*
 * Builds a Dagger dependency graph for a multi-item selection screen from four caller-supplied
 * objects: a fragment, a selection loader, an item handling strategy and a counter format.
 * factory() hands out a Factory whose create() rejects null inputs and constructs
 * MultiSelectionComponentImpl, which wires every provider once in initialize(). Most providers are
 * wrapped in DoubleCheck, so each object is built lazily on the first accessor call and then
 * reused for the life of that component instance. The fragment's arguments feed the customisation,
 * done-button and view-model providers, and the filter function stands apart from the rest.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.BiFunction;

import java.util.List;

import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy;
import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel;
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.di.common.FilterFunctionModule;
import ru.gardetra.sbis.design.selection.ui.di.common.FilterFunctionModule_ProvidesFilterFunctionFactory;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactoryImpl;
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactoryImpl_Factory;
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat;
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonListener;

@DaggerGenerated
public final class DaggerMultiSelectionComponent {
  private DaggerMultiSelectionComponent() {
  }

  /**
   * Returns a new Factory on every call; the Factory holds no state, so it carries nothing from
   * one graph to the next.
   */
  public static MultiSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MultiSelectionComponent.Factory {
    private Factory() {
    }

    /**
     * Each call builds an independent graph with fresh module instances, so scoped objects from
     * one component are never shared with another.
     */
    @Override
    public MultiSelectionComponent create(Fragment fragment,
        MultiSelectionLoader<? extends SelectorItemModel> selectionLoader,
        SelectorItemHandleStrategy<SelectorItemModel> handleStrategy,
        CounterFormat counterFormat) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null input fails here
      // rather than later inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(selectionLoader);
      Preconditions.checkNotNull(handleStrategy);
      Preconditions.checkNotNull(counterFormat);
      return new MultiSelectionComponentImpl(new MultiHostViewModelModule(), new FilterFunctionModule(), fragment, selectionLoader, handleStrategy, counterFormat);
    }
  }

  /**
   * Keeps one Provider field per binding; all are assigned in initialize() and read only by the
   * accessor methods below.
   */
  public static final class MultiSelectionComponentImpl implements MultiSelectionComponent {
    private final MultiSelectionComponentImpl multiSelectionComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<MultiSelectionLoader<? extends SelectorItemModel>> selectionLoaderProvider;

    private Provider<SelectorItemHandleStrategy<SelectorItemModel>> selectorItemHandleStrategyProvider;

    private Provider<CounterFormat> counterFormatProvider;

    private Provider<SelectorCustomisation> provideCustomisationProvider;

    private Provider<MultiSelectorCustomisation> provideMultiCustomisationProvider;

    private Provider<Bundle> provideArgumentsProvider;

    private Provider<ItemMetaFactoryImpl> itemMetaFactoryImplProvider;

    private Provider<ItemMetaFactory> bindProvider;

    private Provider<DoneButtonViewModel> provideDoneButtonViewModelProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private Provider<MultiSelectionViewModel<SelectorItemModel>> provideSelectionViewModelProvider;

    private Provider<FixedButtonListener<Object, FragmentActivity>> provideFixedButtonListenerProvider;

    private Provider<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> providesFilterFunctionProvider;

    /**
     * Delegates all wiring to initialize(), so the object is fully wired before the constructor
     * returns and before any accessor can be called.
     */
    private MultiSelectionComponentImpl(MultiHostViewModelModule multiHostViewModelModuleParam,
        FilterFunctionModule filterFunctionModuleParam, Fragment fragmentParam,
        MultiSelectionLoader<? extends SelectorItemModel> selectionLoaderParam,
        SelectorItemHandleStrategy<SelectorItemModel> selectorItemHandleStrategyParam,
        CounterFormat counterFormatParam) {

      initialize(multiHostViewModelModuleParam, filterFunctionModuleParam, fragmentParam, selectionLoaderParam, selectorItemHandleStrategyParam, counterFormatParam);

    }

    /**
     * Assignment order matters: each factory receives providers already stored in earlier fields,
     * so moving a line above the one that sets its input would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MultiHostViewModelModule multiHostViewModelModuleParam,
        final FilterFunctionModule filterFunctionModuleParam, final Fragment fragmentParam,
        final MultiSelectionLoader<? extends SelectorItemModel> selectionLoaderParam,
        final SelectorItemHandleStrategy<SelectorItemModel> selectorItemHandleStrategyParam,
        final CounterFormat counterFormatParam) {
      // InstanceFactory wraps the ready-made inputs so they can be passed wherever a Provider is
      // expected; get() returns the same object each time.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.selectionLoaderProvider = InstanceFactory.create(selectionLoaderParam);
      this.selectorItemHandleStrategyProvider = InstanceFactory.create(selectorItemHandleStrategyParam);
      this.counterFormatProvider = InstanceFactory.create(counterFormatParam);
      // The arguments Bundle comes from the fragment and is memoized; it is the root input for the
      // customisation, done-button, view-model factory and fixed-button providers.
      this.provideArgumentsProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideArgumentsFactory.create(multiHostViewModelModuleParam, fragmentProvider));
      this.provideMultiCustomisationProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideMultiCustomisationFactory.create(multiHostViewModelModuleParam, provideArgumentsProvider));
      // SelectorCustomisation is derived from the multi-selection customisation rather than built
      // separately, so both accessors trace back to the same arguments Bundle.
      this.provideCustomisationProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideCustomisationFactory.create(multiHostViewModelModuleParam, provideMultiCustomisationProvider));
      // This factory is unscoped on its own and would make a new ItemMetaFactoryImpl per get();
      // the DoubleCheck wrap on the next line makes getMetaFactory() return one shared instance.
      this.itemMetaFactoryImplProvider = ItemMetaFactoryImpl_Factory.create(selectorItemHandleStrategyProvider, counterFormatProvider, provideCustomisationProvider);
      // The raw Provider cast exposes the ItemMetaFactoryImpl provider as a Provider of its
      // ItemMetaFactory interface, which is why initialize() suppresses unchecked warnings.
      this.bindProvider = (Provider) DoubleCheck.provider(itemMetaFactoryImplProvider);
      this.provideDoneButtonViewModelProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideDoneButtonViewModelFactory.create(multiHostViewModelModuleParam, provideArgumentsProvider));
      // The ViewModelProvider.Factory combines the loader, the shared meta factory, the arguments
      // and the done-button view model, so all of these are created when it is first requested.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideViewModelFactoryFactory.create(multiHostViewModelModuleParam, selectionLoaderProvider, bindProvider, provideArgumentsProvider, provideDoneButtonViewModelProvider));
      // Uses the fragment together with the factory above; requesting the selection view model is
      // what triggers creation of most of the graph.
      this.provideSelectionViewModelProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideSelectionViewModelFactory.create(multiHostViewModelModuleParam, fragmentProvider, provideViewModelFactoryProvider));
      this.provideFixedButtonListenerProvider = DoubleCheck.provider(MultiHostViewModelModule_ProvideFixedButtonListenerFactory.create(multiHostViewModelModuleParam, provideArgumentsProvider, provideSelectionViewModelProvider));
      // Depends only on its module, so calling getFilterFunction() builds nothing else in the
      // graph.
      this.providesFilterFunctionProvider = DoubleCheck.provider(FilterFunctionModule_ProvidesFilterFunctionFactory.create(filterFunctionModuleParam));
    }

    @Override
    public Bundle getArguments() {
      // Like every accessor here, this calls get() on a memoized provider, so repeated calls
      // return the same instance from this component.
      return provideArgumentsProvider.get();
    }

    @Override
    public BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> getFilterFunction(
        ) {
      return providesFilterFunctionProvider.get();
    }

    @Override
    public FixedButtonListener<Object, FragmentActivity> getFixedButtonListener() {
      return provideFixedButtonListenerProvider.get();
    }

    @Override
    public ItemMetaFactory getMetaFactory() {
      return bindProvider.get();
    }

    @Override
    public MultiSelectorCustomisation getMultiSelectorCustomisation() {
      return provideMultiCustomisationProvider.get();
    }

    @Override
    public SelectorCustomisation getSelectorCustomisation() {
      return provideCustomisationProvider.get();
    }

    @Override
    public MultiSelectionViewModel<SelectorItemModel> getSelectionVm() {
      // The first call builds the view-model factory chain; later calls return the cached view
      // model without touching the loader again.
      return provideSelectionViewModelProvider.get();
    }
  }
}
