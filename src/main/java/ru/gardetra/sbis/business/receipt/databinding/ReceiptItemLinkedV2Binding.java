/*
 * Base binding type for the receipt_item_linked_v2 layout. It holds that layout's SbisTextView
 * receiptTiedCheck and the LinkedReceiptVM bound to it. Subclasses implement setViewModel, and
 * getViewModel returns the stored mViewModel. Every inflate overload goes to inflateInternal with
 * R.layout.receipt_item_linked_v2; the ones without a component use DataBindingUtil's default.
 * bind wraps a view that already exists and must come from this layout.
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
import ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemLinkedV2Binding extends ViewDataBinding {
  @NonNull
  public final SbisTextView receiptTiedCheck;

  /**
   * Null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected LinkedReceiptVM mViewModel;

  protected ReceiptItemLinkedV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView receiptTiedCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptTiedCheck = receiptTiedCheck;
  }

  public abstract void setViewModel(@Nullable LinkedReceiptVM viewModel);

  @Nullable
  public LinkedReceiptVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptItemLinkedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemLinkedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ReceiptItemLinkedV2Binding>inflateInternal(inflater, R.layout.receipt_item_linked_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemLinkedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemLinkedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ReceiptItemLinkedV2Binding>inflateInternal(inflater, R.layout.receipt_item_linked_v2, null, false, component);
  }

  public static ReceiptItemLinkedV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemLinkedV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper for this layout id builds ReceiptItemLinkedV2BindingImpl.
    // The receipt module's mapper does so only when the view's tag is
    // "layout/receipt_item_linked_v2_0"; with any other tag it throws IllegalArgumentException.
    return (ReceiptItemLinkedV2Binding)bind(component, view, R.layout.receipt_item_linked_v2);
  }
}
