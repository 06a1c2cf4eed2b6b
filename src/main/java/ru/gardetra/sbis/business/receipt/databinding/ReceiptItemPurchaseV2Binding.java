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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import ru.gardetra.sbis.business.receipt.utils.view.PurchaseListItemLayout;
import ru.gardetra.sbis.business.receipt.utils.view.TriangleShapeView;
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPurchaseV2Binding extends ViewDataBinding {
  @NonNull
  public final PurchaseListItemLayout productContent;

  @NonNull
  public final ConstraintLayout receiptConstraintLayout;

  @NonNull
  public final TriangleShapeView receiptDiscountIndicator;

  @NonNull
  public final SbisTextView receiptFoldingArrow;

  @NonNull
  public final SbisTextView receiptProductCount;

  @NonNull
  public final SbisTextView receiptProductImageIcon;

  @NonNull
  public final SbisTextView receiptProductName;

  @NonNull
  public final SbisTextView receiptProductPrice;

  @NonNull
  public final SbisTextView receiptProductReturnTop;

  @NonNull
  public final SbisTextView receiptProductSpecifications;

  @NonNull
  public final SbisTextView receiptProductUnit;

  @NonNull
  public final SbisTextView receiptProductUnitCross;

  @NonNull
  public final SimpleDraweeView receiptPurchaseImage;

  @NonNull
  public final View receiptStrokeView;

  @NonNull
  public final SbisTextView receiptTotalPrice;

  @NonNull
  public final SbisTextView receiptTotalPriceAnchor;

  @NonNull
  public final View receiptTotalPriceVerticalBaseline;

  @Bindable
  protected PurchaseVM mViewModel;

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
    super(_bindingComponent, _root, _localFieldCount);
    this.productContent = productContent;
    this.receiptConstraintLayout = receiptConstraintLayout;
    this.receiptDiscountIndicator = receiptDiscountIndicator;
    this.receiptFoldingArrow = receiptFoldingArrow;
    this.receiptProductCount = receiptProductCount;
    this.receiptProductImageIcon = receiptProductImageIcon;
    this.receiptProductName = receiptProductName;
    this.receiptProductPrice = receiptProductPrice;
    this.receiptProductReturnTop = receiptProductReturnTop;
    this.receiptProductSpecifications = receiptProductSpecifications;
    this.receiptProductUnit = receiptProductUnit;
    this.receiptProductUnitCross = receiptProductUnitCross;
    this.receiptPurchaseImage = receiptPurchaseImage;
    this.receiptStrokeView = receiptStrokeView;
    this.receiptTotalPrice = receiptTotalPrice;
    this.receiptTotalPriceAnchor = receiptTotalPriceAnchor;
    this.receiptTotalPriceVerticalBaseline = receiptTotalPriceVerticalBaseline;
  }

  public abstract void setViewModel(@Nullable PurchaseVM viewModel);

  @Nullable
  public PurchaseVM getViewModel() {
    return mViewModel;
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
    return ViewDataBinding.<ReceiptItemPurchaseV2Binding>inflateInternal(inflater, R.layout.receipt_item_purchase_v2, null, false, component);
  }

  public static ReceiptItemPurchaseV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemPurchaseV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiptItemPurchaseV2Binding)bind(component, view, R.layout.receipt_item_purchase_v2);
  }
}
