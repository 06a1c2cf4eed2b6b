/*
 * Dagger factory for the ForceRefreshActionHolder. Both get and the static provider call the
 * module's companion provider and check that the result is not null. The factory keeps no
 * instance, so every get builds a new holder. create returns one shared factory object, which the
 * JVM builds on first use.
 */
package ru.gardetra.sbis.business.receipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory implements Factory<ForceRefreshActionHolder> {
  @Override
  public ForceRefreshActionHolder get() {
    return provideForceRefreshActionHolder();
  }

  public static ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceRefreshActionHolder provideForceRefreshActionHolder() {
    // checkNotNullFromProvides throws if the provider returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(ReceiptSingletonModule.Companion.provideForceRefreshActionHolder());
  }

  // The JVM initializes this class once, on the first call to create, under its
  // class-initialization lock.
  private static final class InstanceHolder {
    static final ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory INSTANCE = new ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory();
  }
}
