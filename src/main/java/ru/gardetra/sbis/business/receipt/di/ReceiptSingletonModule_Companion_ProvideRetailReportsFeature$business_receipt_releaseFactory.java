/*
 * Dagger factory for ReceiptFeature. The $business_receipt_release suffix in its name matches the
 * JvmName given to the internal provider in ReceiptSingletonModule, so this class can call that
 * provider. Every get creates a new ReceiptFeatureImpl after a non-null check. create returns one
 * stateless factory object, built on first use.
 */
package ru.gardetra.sbis.business.receipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory implements Factory<ReceiptFeature> {
  @Override
  public ReceiptFeature get() {
    return provideRetailReportsFeature$business_receipt_release();
  }

  public static ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptFeature provideRetailReportsFeature$business_receipt_release() {
    // The call uses the JVM name fixed by JvmName. If that annotation were renamed, this reference
    // would no longer match.
    return Preconditions.checkNotNullFromProvides(ReceiptSingletonModule.Companion.provideRetailReportsFeature$business_receipt_release());
  }

  private static final class InstanceHolder {
    static final ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory INSTANCE = new ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory();
  }
}
