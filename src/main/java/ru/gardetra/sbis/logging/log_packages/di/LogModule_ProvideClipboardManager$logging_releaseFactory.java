/*
 * Dagger factory for the clipboard wrapper. It asks its Application provider for the application
 * and passes it to LogModule, which wraps it in a new ClipboardManager. The $logging_release
 * suffix matches the JVM name the module gives its internal provider method.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.app.Application;
import ru.gardetra.sbis.common.util.ClipboardManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideClipboardManager$logging_releaseFactory implements Factory<ClipboardManager> {
  private final LogModule module;

  private final Provider<Application> applicationProvider;

  public LogModule_ProvideClipboardManager$logging_releaseFactory(LogModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    // Nothing is cached: every get() creates a ClipboardManager around the application.
    return provideClipboardManager$logging_release(module, applicationProvider.get());
  }

  public static LogModule_ProvideClipboardManager$logging_releaseFactory create(LogModule module, Provider<Application> applicationProvider) {
    return new LogModule_ProvideClipboardManager$logging_releaseFactory(module, applicationProvider);
  }

  public static ClipboardManager provideClipboardManager$logging_release(LogModule instance, Application application) {
    // Throws NullPointerException if the provider method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager$logging_release(application));
  }
}
