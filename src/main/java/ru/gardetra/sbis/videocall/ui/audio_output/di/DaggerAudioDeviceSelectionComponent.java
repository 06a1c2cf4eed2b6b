/*
 * Builds a Dagger component that hands out one audio-device-selection presenter per component
 * instance. Callers get a Factory through factory() and pass a non-null
 * VideocallSingletonComponent to create(). The resulting implementation wires a fresh
 * AudioDeviceSelectionModule into a cached presenter provider during construction, so
 * getPresenter() only reads that provider.
 */
package ru.gardetra.sbis.videocall.ui.audio_output.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.ui.audio_output.AudioDeviceSelectionContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAudioDeviceSelectionComponent {
  private DaggerAudioDeviceSelectionComponent() {
  }

  public static AudioDeviceSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AudioDeviceSelectionComponent.Factory {
    private Factory() {
    }

    @Override
    public AudioDeviceSelectionComponent create(VideocallSingletonComponent singletonComponent) {
      // Throws NullPointerException for a null parent component before any object is built.
      Preconditions.checkNotNull(singletonComponent);
      return new AudioDeviceSelectionComponentImpl(new AudioDeviceSelectionModule(), singletonComponent);
    }
  }

  public static final class AudioDeviceSelectionComponentImpl implements AudioDeviceSelectionComponent {
    private final AudioDeviceSelectionComponentImpl audioDeviceSelectionComponentImpl = this;

    private Provider<AudioDeviceSelectionContract.Presenter> providePresenterProvider;

    private AudioDeviceSelectionComponentImpl(AudioDeviceSelectionModule audioDeviceSelectionModuleParam,
        VideocallSingletonComponent singletonComponentParam) {

      initialize(audioDeviceSelectionModuleParam, singletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioDeviceSelectionModule audioDeviceSelectionModuleParam,
        final VideocallSingletonComponent singletonComponentParam) {
      // DoubleCheck wraps the module factory, so the first get() calls the module and later calls
      // return that same presenter, keeping it a single instance per component.
      this.providePresenterProvider = DoubleCheck.provider(AudioDeviceSelectionModule_ProvidePresenterFactory.create(audioDeviceSelectionModuleParam));
    }

    @Override
    public AudioDeviceSelectionContract.Presenter getPresenter() {
      // Relies on initialize() having run in the constructor, which is the only place this
      // provider field is assigned.
      return providePresenterProvider.get();
    }
  }
}
