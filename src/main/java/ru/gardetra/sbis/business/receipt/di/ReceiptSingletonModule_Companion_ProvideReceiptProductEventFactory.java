/*
 * Dagger factory for the receipt product event flow. get and the static provider both call the
 * module's companion provider and require a non-null result. The factory keeps nothing, so every
 * get returns a new MutableSharedFlow. create returns a single factory object built on first use.
 */
package ru.gardetra.sbis.business.receipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory implements Factory<MutableSharedFlow<UUID>> {
  @Override
  public MutableSharedFlow<UUID> get() {
    return provideReceiptProductEvent();
  }

  public static ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call returns a new flow. Two callers share events only if they receive the same instance
  // from the component.
  public static MutableSharedFlow<UUID> provideReceiptProductEvent() {
    return Preconditions.checkNotNullFromProvides(ReceiptSingletonModule.Companion.provideReceiptProductEvent());
  }

  // INSTANCE is built once, when create first loads this class.
  private static final class InstanceHolder {
    static final ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory INSTANCE = new ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory();
  }
}
