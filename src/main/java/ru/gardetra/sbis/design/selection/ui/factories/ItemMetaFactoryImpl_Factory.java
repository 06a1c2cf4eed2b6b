/*
 * Creates ItemMetaFactoryImpl instances for Dagger from three providers: the item handle strategy,
 * the counter format and the selector customisation. create() builds the factory from those
 * providers. get() resolves all three and passes them to newInstance, which calls the constructor
 * directly. get() keeps no reference to what it builds, so each call constructs a new
 * ItemMetaFactoryImpl.
 */
package ru.gardetra.sbis.design.selection.ui.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemMetaFactoryImpl_Factory implements Factory<ItemMetaFactoryImpl> {
  private final Provider<SelectorItemHandleStrategy<SelectorItemModel>> handleStrategyProvider;

  private final Provider<CounterFormat> counterFormatProvider;

  // Supplies showCounters, which decides whether ItemMetaFactoryImpl.create fills counterText or
  // leaves it empty.
  private final Provider<SelectorCustomisation> customisationProvider;

  public ItemMetaFactoryImpl_Factory(
      Provider<SelectorItemHandleStrategy<SelectorItemModel>> handleStrategyProvider,
      Provider<CounterFormat> counterFormatProvider,
      Provider<SelectorCustomisation> customisationProvider) {
    this.handleStrategyProvider = handleStrategyProvider;
    this.counterFormatProvider = counterFormatProvider;
    this.customisationProvider = customisationProvider;
  }

  @Override
  public ItemMetaFactoryImpl get() {
    // Providers are queried in constructor parameter order on every call.
    return newInstance(handleStrategyProvider.get(), counterFormatProvider.get(), customisationProvider.get());
  }

  public static ItemMetaFactoryImpl_Factory create(
      Provider<SelectorItemHandleStrategy<SelectorItemModel>> handleStrategyProvider,
      Provider<CounterFormat> counterFormatProvider,
      Provider<SelectorCustomisation> customisationProvider) {
    return new ItemMetaFactoryImpl_Factory(handleStrategyProvider, counterFormatProvider, customisationProvider);
  }

  // Unlike the module factories, there is no null check here, because a constructor call cannot
  // yield null.
  public static ItemMetaFactoryImpl newInstance(SelectorItemHandleStrategy<SelectorItemModel> handleStrategy,
      CounterFormat counterFormat, SelectorCustomisation customisation) {
    return new ItemMetaFactoryImpl(handleStrategy, counterFormat, customisation);
  }
}
