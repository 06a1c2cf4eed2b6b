/*
 * Adapts CallMethodModule to Dagger's Factory interface: get() forwards to the static provide
 * method, which asks the module for a presenter and fails if it returns null.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract;

/**
 * Supplies CallMethodSelectionContract.Presenter by delegating to CallMethodModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallMethodModule_ProvideCallMethodSelectionPresenterFactory implements Factory<CallMethodSelectionContract.Presenter> {
  private final CallMethodModule module;

  public CallMethodModule_ProvideCallMethodSelectionPresenterFactory(CallMethodModule module) {
    this.module = module;
  }

  @Override
  public CallMethodSelectionContract.Presenter get() {
    // No caching happens here: each get() asks the module again, and the module builds a new
    // presenter every time.
    return provideCallMethodSelectionPresenter(module);
  }

  public static CallMethodModule_ProvideCallMethodSelectionPresenterFactory create(
      CallMethodModule module) {
    return new CallMethodModule_ProvideCallMethodSelectionPresenterFactory(module);
  }

  public static CallMethodSelectionContract.Presenter provideCallMethodSelectionPresenter(
      CallMethodModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers always receive a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCallMethodSelectionPresenter());
  }
}
