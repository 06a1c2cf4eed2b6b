/*
 * Gives the receipt_item_purchase_v2 layout its typed binding entry points by reusing the view
 * fields of ReceiptItemPurchaseBinding, so code written against that base type works with either
 * layout. The constructor only forwards every view to the base class. The static inflate and bind
 * methods all end in ViewDataBinding with the receipt_item_purchase_v2 layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the concrete
 * instance comes from the layout's mapper, not from this abstract type.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.business.receipt.utils.view.PurchaseListItemLayout;
import ru.gardetra.sbis.business.receipt.utils.view.TriangleShapeView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binding for layout receipt_item_purchase_v2: the same views and view model as receipt_item_purchase.
 */
public abstract class ReceiptItemPurchaseV2Binding extends ReceiptItemPurchaseBinding {

  protected ReceiptItemPurchaseV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PurchaseListItemLayout productContent,
      ConstraintLayout receiptConstraintLayout,
      TriangleShapeView receiptDiscountIndicator,
      SbisTextView receiptFoldingArrow,
      SbisTextView receiptProductCount,
      SbisTextView receiptProductImageIcon,
      SbisTextView receiptProductName,
      SbisTextView receiptProductPrice,
      SbisTextView receiptProductReturnTop,
      SbisTextView receiptProductSpecifications,
      SbisTextView receiptProductUnit,
      SbisTextView receiptProductUnitCross,
      SimpleDraweeView receiptPurchaseImage,
      View receiptStrokeView,
      SbisTextView receiptTotalPrice,
      SbisTextView receiptTotalPriceAnchor,
      View receiptTotalPriceVerticalBaseline) {
    // Views are passed in the same order as the base constructor declares them, and several share
    // the type SbisTextView, so swapping two of them would still compile but would bind each field
    // to the other view.
    super(_bindingComponent, _root, _localFieldCount, productContent, receiptConstraintLayout,
        receiptDiscountIndicator, receiptFoldingArrow, receiptProductCount, receiptProductImageIcon,
        receiptProductName, receiptProductPrice, receiptProductReturnTop, receiptProductSpecifications,
        receiptProductUnit, receiptProductUnitCross, receiptPurchaseImage, receiptStrokeView,
        receiptTotalPrice, receiptTotalPriceAnchor, receiptTotalPriceVerticalBaseline);
  }

  @NonNull
  public static ReceiptItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptItemPurchaseV2Binding>inflateInternal(inflater, R.layout.receipt_item_purchase_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root, so the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ReceiptItemPurchaseV2Binding>inflateInternal(inflater, R.layout.receipt_item_purchase_v2, null, false, component);
  }

  public static ReceiptItemPurchaseV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemPurchaseV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper for receipt_item_purchase_v2 producing a binding of this type
    // or a subclass.
    return (ReceiptItemPurchaseV2Binding)bind(component, view, R.layout.receipt_item_purchase_v2);
  }
}
