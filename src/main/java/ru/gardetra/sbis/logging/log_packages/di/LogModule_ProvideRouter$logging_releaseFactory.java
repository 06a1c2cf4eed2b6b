/*
 * Dagger factory for the screen's router. It takes the fragment and the file-opening feature from
 * their providers and lets LogModule pair them into a LogPackageRouter, which opens packages
 * through the fragment's activity.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.fragment.app.Fragment;
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideRouter$logging_releaseFactory implements Factory<LogPackageRouter> {
  private final LogModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppFileBrowserFeature> fileBrowserProvider;

  // The providers are stored, not resolved, so the fragment and feature are fetched only when
  // get() runs.
  public LogModule_ProvideRouter$logging_releaseFactory(LogModule module, Provider<Fragment> fragmentProvider, Provider<AppFileBrowserFeature> fileBrowserProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.fileBrowserProvider = fileBrowserProvider;
  }

  @Override
  public LogPackageRouter get() {
    // Both providers are queried on every call; with an unscoped feature provider, each router
    // gets its own feature.
    return provideRouter$logging_release(module, fragmentProvider.get(), fileBrowserProvider.get());
  }

  public static LogModule_ProvideRouter$logging_releaseFactory create(LogModule module, Provider<Fragment> fragmentProvider, Provider<AppFileBrowserFeature> fileBrowserProvider) {
    return new LogModule_ProvideRouter$logging_releaseFactory(module, fragmentProvider, fileBrowserProvider);
  }

  public static LogPackageRouter provideRouter$logging_release(LogModule instance, Fragment fragment, AppFileBrowserFeature fileBrowser) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$logging_release(fragment, fileBrowser));
  }
}
