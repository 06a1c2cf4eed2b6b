/*
 * Factory that yields the audio output presenter by calling
 * AudioDeviceSelectionModule.providePresenter on every get, so each get returns whatever the
 * module builds, here a new presenter. The static providePresenter passes the result through
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package ru.gardetra.sbis.videocall.ui.audio_output.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract;

/**
 * Supplies AudioDeviceSelectionContract.Presenter by delegating to AudioDeviceSelectionModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioDeviceSelectionModule_ProvidePresenterFactory implements Factory<AudioDeviceSelectionContract.Presenter> {
  private final AudioDeviceSelectionModule module;

  public AudioDeviceSelectionModule_ProvidePresenterFactory(AudioDeviceSelectionModule module) {
    this.module = module;
  }

  @Override
  public AudioDeviceSelectionContract.Presenter get() {
    // No caching: each get goes back to the module.
    return providePresenter(module);
  }

  public static AudioDeviceSelectionModule_ProvidePresenterFactory create(
      AudioDeviceSelectionModule module) {
    return new AudioDeviceSelectionModule_ProvidePresenterFactory(module);
  }

  public static AudioDeviceSelectionContract.Presenter providePresenter(
      AudioDeviceSelectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
