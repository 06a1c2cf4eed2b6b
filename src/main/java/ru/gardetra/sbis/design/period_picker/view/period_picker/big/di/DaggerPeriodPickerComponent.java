/*
 * Builds the period picker's dependency graph with Dagger. A caller gets a factory from factory(),
 * passes the fragment plus the picker's dates, flags, mode and result keys to create, and receives
 * a component whose injector() hands out an injector backed by the controller provider. create
 * rejects nulls among the required arguments and wraps everything in a new
 * PeriodPickerComponentImpl. That class turns each argument into a provider and chains them into
 * module factories for the store factory, router and view factory, which then feed the controller
 * factory. The memoized providers live in each component instance, so every create call yields its
 * own set.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Calendar;

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView;

@DaggerGenerated
public final class DaggerPeriodPickerComponent {
  /**
   * The private empty constructor means the class is reached only through the static factory()
   * method.
   */
  private DaggerPeriodPickerComponent() {
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so separate instances behave
   * the same.
   */
  public static PeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PeriodPickerComponent.Factory {
    private Factory() {
    }

    /**
     * startPeriod, endPeriod, presetStartPeriod, presetEndPeriod and anchorDate are not checked
     * and may be null. Every other reference argument must be non-null, or checkNotNull throws
     * before any component is built.
     */
    @Override
    public PeriodPickerComponent create(PeriodPickerFragment fragment, Calendar startPeriod,
        Calendar endPeriod, SbisPeriodPickerSelectionType selectionType,
        SbisPeriodPickerRange displayedRange, boolean isEnabled, boolean isOneDaySelection,
        boolean isBottomPosition, Calendar presetStartPeriod, Calendar presetEndPeriod,
        Calendar anchorDate, SbisPeriodPickerMode mode, String requestKey, String resultKey) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(selectionType);
      Preconditions.checkNotNull(displayedRange);
      // isEnabled, isOneDaySelection and isBottomPosition are primitive booleans boxed for these
      // calls, so these three checks cannot throw.
      Preconditions.checkNotNull(isEnabled);
      Preconditions.checkNotNull(isOneDaySelection);
      Preconditions.checkNotNull(isBottomPosition);
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(requestKey);
      Preconditions.checkNotNull(resultKey);
      // A fresh PeriodPickerModule is created for each component, so module-provided objects are
      // not shared between two created components.
      return new PeriodPickerComponentImpl(new PeriodPickerModule(), fragment, startPeriod, endPeriod, selectionType, displayedRange, isEnabled, isOneDaySelection, isBottomPosition, presetStartPeriod, presetEndPeriod, anchorDate, mode, requestKey, resultKey);
    }
  }

  /**
   * Holds one provider per graph node; the fields are filled once in initialize and afterwards
   * only read through injector().
   */
  public static final class PeriodPickerComponentImpl implements PeriodPickerComponent {
    private final PeriodPickerComponentImpl periodPickerComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Calendar> startPeriodProvider;

    private Provider<Calendar> endPeriodProvider;

    private Provider<Calendar> presetStartPeriodProvider;

    private Provider<Calendar> presetEndPeriodProvider;

    private Provider<SbisPeriodPickerMode> modeProvider;

    private Provider<PeriodPickerStoreFactory> providePeriodPickerStoreFactoryProvider;

    private Provider<Boolean> isEnabledProvider;

    private Provider<Boolean> isOneDaySelectionProvider;

    private Provider<SbisPeriodPickerSelectionType> selectionTypeProvider;

    private Provider<SbisPeriodPickerRange> displayedRangeProvider;

    private Provider<Boolean> isBottomPositionProvider;

    private Provider<Calendar> anchorDateProvider;

    private Provider<String> requestKeyProvider;

    private Provider<String> resultKeyProvider;

    private Provider<PeriodPickerRouter> providePeriodPickerRouterProvider;

    private Provider<PeriodPickerView.Factory> providePeriodPickerViewFactoryProvider;

    private PeriodPickerController_Factory periodPickerControllerProvider;

    private Provider<PeriodPickerComponent.Injector> injectorProvider;

    /**
     * The Boolean parameters receive the primitives autoboxed in create, so they are non-null
     * here.
     */
    private PeriodPickerComponentImpl(PeriodPickerModule periodPickerModuleParam,
        PeriodPickerFragment fragment, Calendar startPeriodParam, Calendar endPeriodParam,
        SbisPeriodPickerSelectionType selectionTypeParam,
        SbisPeriodPickerRange displayedRangeParam, Boolean isEnabledParam,
        Boolean isOneDaySelectionParam, Boolean isBottomPositionParam,
        Calendar presetStartPeriodParam, Calendar presetEndPeriodParam, Calendar anchorDateParam,
        SbisPeriodPickerMode modeParam, String requestKeyParam, String resultKeyParam) {

      initialize(periodPickerModuleParam, fragment, startPeriodParam, endPeriodParam, selectionTypeParam, displayedRangeParam, isEnabledParam, isOneDaySelectionParam, isBottomPositionParam, presetStartPeriodParam, presetEndPeriodParam, anchorDateParam, modeParam, requestKeyParam, resultKeyParam);
    }

    /**
     * Assigns providers in dependency order. Each module factory receives the provider objects as
     * they stand when the factory is created, so a provider must be assigned before any factory
     * that takes it. Moving the router line above the key providers, for example, would pass null
     * fields in.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PeriodPickerModule periodPickerModuleParam,
        final PeriodPickerFragment fragmentParam, final Calendar startPeriodParam,
        final Calendar endPeriodParam, final SbisPeriodPickerSelectionType selectionTypeParam,
        final SbisPeriodPickerRange displayedRangeParam, final Boolean isEnabledParam,
        final Boolean isOneDaySelectionParam, final Boolean isBottomPositionParam,
        final Calendar presetStartPeriodParam, final Calendar presetEndPeriodParam,
        final Calendar anchorDateParam, final SbisPeriodPickerMode modeParam,
        final String requestKeyParam, final String resultKeyParam) {
      // DoubleCheck.provider memoizes the wrapped factory: the StoreFactory is created on the
      // first get, and that same instance is returned afterwards, across threads too.
      this.provideStoreFactoryProvider = DoubleCheck.provider(PeriodPickerModule_ProvideStoreFactoryFactory.create(periodPickerModuleParam));
      // createNullable lets a null Calendar through as the provided value, matching the unchecked
      // arguments in create. The four period dates and anchorDate use it, while the required
      // values use create, which rejects null.
      this.startPeriodProvider = InstanceFactory.createNullable(startPeriodParam);
      this.endPeriodProvider = InstanceFactory.createNullable(endPeriodParam);
      this.presetStartPeriodProvider = InstanceFactory.createNullable(presetStartPeriodParam);
      this.presetEndPeriodProvider = InstanceFactory.createNullable(presetEndPeriodParam);
      this.modeProvider = InstanceFactory.create(modeParam);
      // The store factory depends on the shared StoreFactory, the current and preset periods, and
      // the mode. The preset start and end providers are reused below by the router, so both read
      // the same values.
      this.providePeriodPickerStoreFactoryProvider = DoubleCheck.provider(PeriodPickerModule_ProvidePeriodPickerStoreFactoryFactory.create(periodPickerModuleParam, provideStoreFactoryProvider, startPeriodProvider, endPeriodProvider, presetStartPeriodProvider, presetEndPeriodProvider, modeProvider));
      this.isEnabledProvider = InstanceFactory.create(isEnabledParam);
      this.selectionTypeProvider = InstanceFactory.create(selectionTypeParam);
      this.displayedRangeProvider = InstanceFactory.create(displayedRangeParam);
      this.isBottomPositionProvider = InstanceFactory.create(isBottomPositionParam);
      this.anchorDateProvider = InstanceFactory.createNullable(anchorDateParam);
      this.requestKeyProvider = InstanceFactory.create(requestKeyParam);
      this.resultKeyProvider = InstanceFactory.create(resultKeyParam);
      // The router receives the enabled flag, selection type, displayed range, position, preset
      // dates, anchor date and both keys, and is memoized like the store factory.
      this.providePeriodPickerRouterProvider = DoubleCheck.provider(PeriodPickerModule_ProvidePeriodPickerRouterFactory.create(periodPickerModuleParam, isEnabledProvider, selectionTypeProvider, displayedRangeProvider, isBottomPositionProvider, presetStartPeriodProvider, presetEndPeriodProvider, anchorDateProvider, requestKeyProvider, resultKeyProvider));
      this.isOneDaySelectionProvider = InstanceFactory.create(isOneDaySelectionParam);
      // selectionTypeProvider and displayedRangeProvider are the same instances given to the
      // router, so both consumers see identical values; isOneDaySelection reaches only the view
      // factory.
      this.providePeriodPickerViewFactoryProvider = DoubleCheck.provider(PeriodPickerModule_ProvidePeriodPickerViewFactoryFactory.create(periodPickerModuleParam, isOneDaySelectionProvider, selectionTypeProvider, displayedRangeProvider));
      // The controller factory is not wrapped in DoubleCheck here, so this component does not
      // cache a controller; what each get returns is decided by PeriodPickerController_Factory.
      this.periodPickerControllerProvider = PeriodPickerController_Factory.create(providePeriodPickerStoreFactoryProvider, providePeriodPickerRouterProvider, providePeriodPickerViewFactoryProvider);
      this.injectorProvider = PeriodPickerComponent_Injector_Impl.createFactoryProvider(periodPickerControllerProvider);
    }

    @Override
    public PeriodPickerComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
