/*
 * Gives typed access to the AccessCodeInputView in the access-code layout and holds the
 * PinCodeViewModel passed to setViewModel. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout
 * through inflateInternal. bind follows the same path for a view that is already inflated and
 * casts the result.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.pin_code.R;

/**
 * Привязка поля кода доступа к {@code R.layout.pin_code_access_code_input_view}.
 */
public abstract class PinCodeAccessCodeInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView pinCodeAccessCodeInputView;

  @Bindable
  protected ru.gardetra.sbis.pin_code.PinCodeViewModel mViewModel;

  protected PinCodeAccessCodeInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputView pinCodeAccessCodeInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinCodeAccessCodeInputView = pinCodeAccessCodeInputView;
  }

  @Nullable
  public ru.gardetra.sbis.pin_code.PinCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.pin_code.PinCodeViewModel viewModel);

  @NonNull
  public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinCodeAccessCodeInputViewBinding>inflateInternal(inflater, R.layout.pin_code_access_code_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinCodeAccessCodeInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and the view is not attached, so no layout params from a parent are applied
    // to the inflated view.
    return ViewDataBinding.<PinCodeAccessCodeInputViewBinding>inflateInternal(inflater, R.layout.pin_code_access_code_input_view, null, false, component);
  }

  public static PinCodeAccessCodeInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinCodeAccessCodeInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; DataBinderMapperImpl.getDataBinder
    // checks the view's tag and throws for a missing or foreign tag.
    return (PinCodeAccessCodeInputViewBinding)bind(component, view, R.layout.pin_code_access_code_input_view);
  }
}
