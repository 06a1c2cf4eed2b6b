/*
 * Dagger factory for the shake stream. It passes the Application from its provider to LogModule,
 * which wraps it in a ShakeDetector and returns its observe() stream. The stream is cold: the
 * accelerometer is registered only when someone subscribes.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.app.Application;
import io.reactivex.Observable;
import kotlin.Unit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogModule_ProvideShakeDetectorObservable$logging_releaseFactory implements Factory<Observable<Unit>> {
  private final LogModule module;

  private final Provider<Application> applicationProvider;

  public LogModule_ProvideShakeDetectorObservable$logging_releaseFactory(LogModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Each get() builds a new detector and stream; subscribing to two of them registers two sensor
    // listeners.
    return provideShakeDetectorObservable$logging_release(module, applicationProvider.get());
  }

  public static LogModule_ProvideShakeDetectorObservable$logging_releaseFactory create(LogModule module, Provider<Application> applicationProvider) {
    return new LogModule_ProvideShakeDetectorObservable$logging_releaseFactory(module, applicationProvider);
  }

  public static Observable<Unit> provideShakeDetectorObservable$logging_release(LogModule instance, Application application) {
    // A null stream from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShakeDetectorObservable$logging_release(application));
  }
}
