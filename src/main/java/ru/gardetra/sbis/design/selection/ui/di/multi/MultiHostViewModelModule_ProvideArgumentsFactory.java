/*
 * Supplies a Bundle to the Dagger graph by taking the current Fragment from fragmentProvider and
 * passing it to MultiHostViewModelModule.provideArguments. get() resolves the fragment on every
 * call and forwards to the static provideArguments. That static method lets the same call be made
 * without a factory instance. Nothing is cached here.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiHostViewModelModule_ProvideArgumentsFactory implements Factory<Bundle> {
  private final MultiHostViewModelModule module;

  private final Provider<Fragment> fragmentProvider;

  public MultiHostViewModelModule_ProvideArgumentsFactory(MultiHostViewModelModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static MultiHostViewModelModule_ProvideArgumentsFactory create(MultiHostViewModelModule module, Provider<Fragment> fragmentProvider) {
    return new MultiHostViewModelModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static Bundle provideArguments(MultiHostViewModelModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
