/*
 * Dagger factory for the Application. get() takes the fragment from its provider and returns,
 * through LogModule, the application of that fragment's activity.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.app.Application;
import androidx.fragment.app.Fragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideApplicationFactory implements Factory<Application> {
  private final LogModule module;

  private final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideApplicationFactory(LogModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Application get() {
    // The fragment must be attached when this runs, because the module reaches the application
    // through requireActivity().
    return provideApplication(module, fragmentProvider.get());
  }

  public static LogModule_ProvideApplicationFactory create(LogModule module, Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideApplicationFactory(module, fragmentProvider);
  }

  public static Application provideApplication(LogModule instance, Fragment fragment) {
    // A null from the module fails fast with NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(fragment));
  }
}
