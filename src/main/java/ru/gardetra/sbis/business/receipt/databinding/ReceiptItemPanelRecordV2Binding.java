/*
 * Gives typed access to the five views of the receipt_item_panel_record_v2 layout and holds the
 * ProductRecordVM bound to them. The inflate and bind overloads all end in ViewDataBinding with
 * this layout id, using DataBindingUtil's default component unless one is given. A subclass must
 * implement setViewModel and keep mViewModel in step so that getViewModel returns what was set.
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
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPanelRecordV2Binding extends ViewDataBinding {
  @NonNull
  public final SbisTextView receiptCross;

  /**
   * Typed only as View, unlike the other four, so only generic View operations such as visibility
   * can be applied to it without a cast.
   */
  @NonNull
  public final View receiptDivider;

  @NonNull
  public final SbisTextView receiptReturnCount;

  @NonNull
  public final SbisTextView receiptSum;

  @NonNull
  public final SbisTextView receiptTitle;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly, so a subclass that
   * skips assigning it leaves the getter returning null.
   */
  @Bindable
  protected ProductRecordVM mViewModel;

  /**
   * The view arguments are assigned in declaration order; a caller that passes them in another
   * order puts the wrong view behind each field, because all four text views share one type.
   */
  public ReceiptItemPanelRecordV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView receiptCross, View receiptDivider,
      SbisTextView receiptReturnCount, SbisTextView receiptSum, SbisTextView receiptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptCross = receiptCross;
    this.receiptDivider = receiptDivider;
    this.receiptReturnCount = receiptReturnCount;
    this.receiptSum = receiptSum;
    this.receiptTitle = receiptTitle;
  }

  public abstract void setViewModel(@Nullable ProductRecordVM viewModel);

  @Nullable
  public ProductRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptItemPanelRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemPanelRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ReceiptItemPanelRecordV2Binding>inflateInternal(inflater, R.layout.receipt_item_panel_record_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemPanelRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptItemPanelRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent-supplied layout
    // params.
    return ViewDataBinding.<ReceiptItemPanelRecordV2Binding>inflateInternal(inflater, R.layout.receipt_item_panel_record_v2, null, false, component);
  }

  public static ReceiptItemPanelRecordV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemPanelRecordV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from receipt_item_panel_record_v2, since the layout id
    // selects the binding class that the result is cast to.
    return (ReceiptItemPanelRecordV2Binding)bind(component, view, R.layout.receipt_item_panel_record_v2);
  }
}
