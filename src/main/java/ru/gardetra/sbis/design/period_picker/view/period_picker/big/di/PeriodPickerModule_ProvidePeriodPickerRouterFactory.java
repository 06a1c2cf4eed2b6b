/*
 * Supplies PeriodPickerRouter instances to Dagger. The factory holds the module plus one provider
 * for each router argument. get pulls a value from each provider and passes them to the static
 * providePeriodPickerRouter. That method calls the module and rejects a null result. The static
 * create and the constructor take the same arguments in the same order.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Calendar;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodPickerModule_ProvidePeriodPickerRouterFactory implements Factory<PeriodPickerRouter> {
  private final PeriodPickerModule module;

  // The Boolean providers pass boxed values. The Kotlin module method takes non-null Boolean
  // parameters, so a null from one of these providers fails when it is unboxed.
  private final Provider<Boolean> isEnabledProvider;

  private final Provider<SbisPeriodPickerSelectionType> selectionTypeProvider;

  private final Provider<SbisPeriodPickerRange> displayedRangeProvider;

  private final Provider<Boolean> isBottomPositionProvider;

  // The three Calendar providers may yield null, which matches the nullable Calendar parameters of
  // the module method.
  private final Provider<Calendar> presetStartPeriodProvider;

  private final Provider<Calendar> presetEndPeriodProvider;

  private final Provider<Calendar> anchorDateProvider;

  private final Provider<String> requestKeyProvider;

  private final Provider<String> resultKeyProvider;

  // Arguments bind to fields by position. Several providers share a type: the two Boolean
  // providers, the three Calendar providers and the two String providers. A swapped pair among
  // them would still compile, so their order must match the module method.
  public PeriodPickerModule_ProvidePeriodPickerRouterFactory(PeriodPickerModule module, Provider<Boolean> isEnabledProvider, Provider<SbisPeriodPickerSelectionType> selectionTypeProvider, Provider<SbisPeriodPickerRange> displayedRangeProvider, Provider<Boolean> isBottomPositionProvider, Provider<Calendar> presetStartPeriodProvider, Provider<Calendar> presetEndPeriodProvider, Provider<Calendar> anchorDateProvider, Provider<String> requestKeyProvider, Provider<String> resultKeyProvider) {
    this.module = module;
    this.isEnabledProvider = isEnabledProvider;
    this.selectionTypeProvider = selectionTypeProvider;
    this.displayedRangeProvider = displayedRangeProvider;
    this.isBottomPositionProvider = isBottomPositionProvider;
    this.presetStartPeriodProvider = presetStartPeriodProvider;
    this.presetEndPeriodProvider = presetEndPeriodProvider;
    this.anchorDateProvider = anchorDateProvider;
    this.requestKeyProvider = requestKeyProvider;
    this.resultKeyProvider = resultKeyProvider;
  }

  @Override
  public PeriodPickerRouter get() {
    // Every provider is read on each get, in the module method's parameter order. If a provider
    // builds new objects, each router therefore receives its own.
    return providePeriodPickerRouter(module, isEnabledProvider.get(), selectionTypeProvider.get(), displayedRangeProvider.get(), isBottomPositionProvider.get(), presetStartPeriodProvider.get(), presetEndPeriodProvider.get(), anchorDateProvider.get(), requestKeyProvider.get(), resultKeyProvider.get());
  }

  // Builds the factory exactly as the constructor does, with the same argument order.
  public static PeriodPickerModule_ProvidePeriodPickerRouterFactory create(PeriodPickerModule module, Provider<Boolean> isEnabledProvider, Provider<SbisPeriodPickerSelectionType> selectionTypeProvider, Provider<SbisPeriodPickerRange> displayedRangeProvider, Provider<Boolean> isBottomPositionProvider, Provider<Calendar> presetStartPeriodProvider, Provider<Calendar> presetEndPeriodProvider, Provider<Calendar> anchorDateProvider, Provider<String> requestKeyProvider, Provider<String> resultKeyProvider) {
    return new PeriodPickerModule_ProvidePeriodPickerRouterFactory(module, isEnabledProvider, selectionTypeProvider, displayedRangeProvider, isBottomPositionProvider, presetStartPeriodProvider, presetEndPeriodProvider, anchorDateProvider, requestKeyProvider, resultKeyProvider);
  }

  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
  // null. The module constructs the router directly, so a normal call returns the new router.
  public static PeriodPickerRouter providePeriodPickerRouter(PeriodPickerModule instance, Boolean isEnabled, SbisPeriodPickerSelectionType selectionType, SbisPeriodPickerRange displayedRange, Boolean isBottomPosition, Calendar presetStartPeriod, Calendar presetEndPeriod, Calendar anchorDate, String requestKey, String resultKey) {
    return Preconditions.checkNotNullFromProvides(instance.providePeriodPickerRouter(isEnabled, selectionType, displayedRange, isBottomPosition, presetStartPeriod, presetEndPeriod, anchorDate, requestKey, resultKey));
  }
}
