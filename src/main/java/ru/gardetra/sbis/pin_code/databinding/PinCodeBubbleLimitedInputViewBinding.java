/*
 * Typed access to the BubbleLimitedInputView and the TextInputLayout of the bubble-limited layout,
 * plus the PinCodeViewModel it binds against. Unlike the access-code binding, it declares no
 * inflate or bind helpers; DataBinderMapperImpl creates PinCodeBubbleLimitedInputViewBindingImpl
 * for this layout.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.pin_code.PinCodeViewModel;
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView;

public abstract class PinCodeBubbleLimitedInputViewBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLimitedInputView pinCodeEditText;

  @NonNull
  public final TextInputLayout pinCodeEditTextLayout;

  /**
   * Stays null until setViewModel supplies a model.
   */
  @Bindable
  protected PinCodeViewModel mViewModel;

  protected PinCodeBubbleLimitedInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleLimitedInputView pinCodeEditText,
      TextInputLayout pinCodeEditTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCodeEditText = pinCodeEditText;
    this.pinCodeEditTextLayout = pinCodeEditTextLayout;
  }

  public abstract void setViewModel(@Nullable PinCodeViewModel viewModel);

  @Nullable
  public PinCodeViewModel getViewModel() {
    return mViewModel;
  }
}
