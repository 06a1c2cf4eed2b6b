/*
 * Builds a Dagger component that supplies the call-method-selection presenter. factory() returns a
 * Factory whose create() requires both a CallType and a VideocallSingletonComponent, then
 * constructs the implementation with a new CallMethodModule. The constructor runs initialize(),
 * which installs a caching presenter provider that getCallMethodSelectionPresenter() later reads.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.videocall.data.CallType;
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent;
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCallMethodComponent {
  private DaggerCallMethodComponent() {
  }

  public static CallMethodComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CallMethodComponent.Factory {
    private Factory() {
    }

    @Override
    public CallMethodComponent create(CallType callTypeParam,
        VideocallSingletonComponent singletonComponentParam) {
      // Both arguments are checked first, so a null CallType or parent component fails with
      // NullPointerException before the module or implementation exists.
      Preconditions.checkNotNull(callTypeParam);
      Preconditions.checkNotNull(singletonComponentParam);
      return new CallMethodComponentImpl(new CallMethodModule(), singletonComponentParam, callTypeParam);
    }
  }

  public static final class CallMethodComponentImpl implements CallMethodComponent {
    private final CallMethodComponentImpl callMethodComponentImpl = this;

    private Provider<CallMethodSelectionContract.Presenter> provideCallMethodSelectionPresenterProvider;

    private CallMethodComponentImpl(CallMethodModule callMethodModuleParam,
        VideocallSingletonComponent singletonComponentParam, CallType callTypeParam) {

      initialize(callMethodModuleParam, singletonComponentParam, callTypeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CallMethodModule callMethodModuleParam,
        final VideocallSingletonComponent singletonComponentParam, final CallType callTypeParam) {
      // The presenter comes from the module through a DoubleCheck provider: the first request
      // creates it, and every later request on this component returns the same instance.
      this.provideCallMethodSelectionPresenterProvider = DoubleCheck.provider(CallMethodModule_ProvideCallMethodSelectionPresenterFactory.create(callMethodModuleParam));
    }

    @Override
    public CallMethodSelectionContract.Presenter getCallMethodSelectionPresenter() {
      return provideCallMethodSelectionPresenterProvider.get();
    }
  }
}
