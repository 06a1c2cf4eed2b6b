/*
 * Dagger factory for the screen's view model. It hands the fragment and the LogPackageVmFactory to
 * LogModule, which looks the model up in the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.fragment.app.Fragment;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideViewModelFactory implements Factory<LogPackageViewModel> {
  private final LogModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LogPackageVmFactory> factoryProvider;

  public LogModule_ProvideViewModelFactory(LogModule module, Provider<Fragment> fragmentProvider, Provider<LogPackageVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LogPackageViewModel get() {
    // Because lookup goes through the fragment's store, repeated get() calls for the same fragment
    // return the same view model; the factory is consulted only for the first one.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LogModule_ProvideViewModelFactory create(LogModule module, Provider<Fragment> fragmentProvider, Provider<LogPackageVmFactory> factoryProvider) {
    return new LogModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LogPackageViewModel provideViewModel(LogModule instance, Fragment fragment, LogPackageVmFactory factory) {
    // Throws NullPointerException if the lookup returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
