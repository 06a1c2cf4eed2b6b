/*
 * Declares the typed binding for the receipt_item_stub layout, which holds a single StubView and
 * one StubVM view model. The inflate and bind overloads all resolve to ViewDataBinding with the
 * receipt_item_stub layout id, and use DataBindingUtil.getDefaultComponent() when no component is
 * passed. A concrete subclass built by the mapper implements setViewModel, while this class only
 * stores the view reference and exposes the last view model.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.card.cells.StubVM;
import ru.gardetra.sbis.design.stubview.StubView;

public abstract class ReceiptItemStubBinding extends ViewDataBinding {
  @NonNull
  public final StubView receiptStubView;

  @Bindable
  protected StubVM mViewModel;

  protected ReceiptItemStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubView receiptStubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptStubView = receiptStubView;
  }

  public abstract void setViewModel(@Nullable StubVM viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a value, and afterwards returns
   * whatever was stored last, including null.
   */
  @Nullable
  public StubVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptItemStubBinding>inflateInternal(inflater, R.layout.receipt_item_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ReceiptItemStubBinding>inflateInternal(inflater, R.layout.receipt_item_stub, null, false, component);
  }

  public static ReceiptItemStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptItemStubBinding)bind(component, view, R.layout.receipt_item_stub);
  }
}
