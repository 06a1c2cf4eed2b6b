/*
 * Gives typed access to the one text view of the receipt_item_panel_name_v2 layout and holds the
 * ProductNameVM it shows. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, so the object returned is whichever concrete
 * subclass is registered for the layout. The overloads that take no component pass
 * DataBindingUtil's default one. setViewModel is left to a subclass, which is expected to store
 * the model in mViewModel so that getViewModel can return it.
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
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPanelNameV2Binding extends ViewDataBinding {
  @NonNull
  public final SbisTextView receiptName;

  @Bindable
  protected ProductNameVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding,
   * and receiptName must be the view already found in the inflated layout.
   */
  public ReceiptItemPanelNameV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView receiptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptName = receiptName;
  }

  public abstract void setViewModel(@Nullable ProductNameVM viewModel);

  @Nullable
  public ProductNameVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptItemPanelNameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemPanelNameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<ReceiptItemPanelNameV2Binding>inflateInternal(inflater, R.layout.receipt_item_panel_name_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemPanelNameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemPanelNameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ReceiptItemPanelNameV2Binding>inflateInternal(inflater, R.layout.receipt_item_panel_name_v2, null, false, component);
  }

  public static ReceiptItemPanelNameV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemPanelNameV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of receipt_item_panel_name_v2, because that layout
    // id decides which binding class is built.
    return (ReceiptItemPanelNameV2Binding)bind(component, view, R.layout.receipt_item_panel_name_v2);
  }
}
