/*
 * Dagger factory for the screen's file-opening feature. get() pulls the current fragment from its
 * provider and asks LogModule to build the feature. The static helper rejects a null result.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory implements Factory<AppFileBrowserFeature> {
  private final LogModule module;

  private final Provider<Fragment> fragmentProvider;

  public LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory(LogModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppFileBrowserFeature get() {
    // The fragment provider is read on every get(), and this factory keeps no instance, so each
    // call builds a new feature.
    return provideAppFileBrowserFeature$logging_release(module, fragmentProvider.get());
  }

  public static LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory create(LogModule module, Provider<Fragment> fragmentProvider) {
    return new LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory(module, fragmentProvider);
  }

  public static AppFileBrowserFeature provideAppFileBrowserFeature$logging_release(LogModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFileBrowserFeature$logging_release(fragment));
  }
}
