/*
 * Declares the typed binding for the receipt_item_summary_v2 layout, which holds seventeen view
 * references, most of them SbisTextView, plus one SummaryVM view model. The protected constructor
 * receives every view already located by a subclass and stores each one in a final field, so the
 * references stay fixed for the life of the binding. Setting the view model is left to that
 * subclass through the abstract setViewModel, while getViewModel returns what was last stored. The
 * static inflate and bind overloads all reach ViewDataBinding with the receipt_item_summary_v2
 * layout id, and substitute DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Barrier;
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemSummaryV2Binding extends ViewDataBinding {
  @NonNull
  public final SbisTextView receiptAmountWithoutDiscount;

  @NonNull
  public final SbisTextView receiptAmountWithoutDiscountTitle;

  @NonNull
  public final SbisTextView receiptBankCard;

  /**
   * A ConstraintLayout Barrier draws nothing and is placed from the edges of the views it
   * references.
   */
  @NonNull
  public final Barrier receiptBarrierSeparator;

  @NonNull
  public final SbisTextView receiptBonus;

  @NonNull
  public final SbisTextView receiptBuyerName;

  /**
   * Unlike the text fields, this field and receiptDiscountsContainer are LinearLayout containers,
   * so they hold child views rather than text of their own.
   */
  @NonNull
  public final LinearLayout receiptCardAndDiscount;

  @NonNull
  public final SbisTextView receiptCardIcon;

  @NonNull
  public final SbisTextView receiptCertificate;

  @NonNull
  public final SbisTextView receiptCorrectionComment;

  @NonNull
  public final SbisTextView receiptCorrectionCommentShort;

  @NonNull
  public final LinearLayout receiptDiscountsContainer;

  @NonNull
  public final SbisTextView receiptPayment;

  @NonNull
  public final SbisTextView receiptPaymentComment;

  @NonNull
  public final SbisTextView receiptPaymentIcon;

  @NonNull
  public final SbisTextView receiptToPaySum;

  @NonNull
  public final SbisTextView receiptToPaySumTitle;

  @Bindable
  protected SummaryVM mViewModel;

  /**
   * Parameters follow alphabetical field order and are matched by position, so two SbisTextView
   * arguments swapped by a caller would compile and would bind each field to the other view.
   */
  protected ReceiptItemSummaryV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView receiptAmountWithoutDiscount,
      SbisTextView receiptAmountWithoutDiscountTitle,
      SbisTextView receiptBankCard,
      Barrier receiptBarrierSeparator,
      SbisTextView receiptBonus,
      SbisTextView receiptBuyerName,
      LinearLayout receiptCardAndDiscount,
      SbisTextView receiptCardIcon,
      SbisTextView receiptCertificate,
      SbisTextView receiptCorrectionComment,
      SbisTextView receiptCorrectionCommentShort,
      LinearLayout receiptDiscountsContainer,
      SbisTextView receiptPayment,
      SbisTextView receiptPaymentComment,
      SbisTextView receiptPaymentIcon,
      SbisTextView receiptToPaySum,
      SbisTextView receiptToPaySumTitle) {
    // The base constructor runs first, as Java requires, and receives the count of observed fields
    // that the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptAmountWithoutDiscount = receiptAmountWithoutDiscount;
    this.receiptAmountWithoutDiscountTitle = receiptAmountWithoutDiscountTitle;
    this.receiptBankCard = receiptBankCard;
    this.receiptBarrierSeparator = receiptBarrierSeparator;
    this.receiptBonus = receiptBonus;
    this.receiptBuyerName = receiptBuyerName;
    this.receiptCardAndDiscount = receiptCardAndDiscount;
    this.receiptCardIcon = receiptCardIcon;
    this.receiptCertificate = receiptCertificate;
    this.receiptCorrectionComment = receiptCorrectionComment;
    this.receiptCorrectionCommentShort = receiptCorrectionCommentShort;
    this.receiptDiscountsContainer = receiptDiscountsContainer;
    this.receiptPayment = receiptPayment;
    this.receiptPaymentComment = receiptPaymentComment;
    this.receiptPaymentIcon = receiptPaymentIcon;
    this.receiptToPaySum = receiptToPaySum;
    this.receiptToPaySumTitle = receiptToPaySumTitle;
  }

  public abstract void setViewModel(@Nullable SummaryVM viewModel);

  @Nullable
  public SummaryVM getViewModel() {
    // Returns null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static ReceiptItemSummaryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemSummaryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiptItemSummaryV2Binding>inflateInternal(inflater, R.layout.receipt_item_summary_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemSummaryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptItemSummaryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false, so the
    // returned root is not attached to any parent.
    return ViewDataBinding.<ReceiptItemSummaryV2Binding>inflateInternal(inflater, R.layout.receipt_item_summary_v2, null, false, component);
  }

  public static ReceiptItemSummaryV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptItemSummaryV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper for receipt_item_summary_v2 producing a binding of this type
    // or a subclass.
    return (ReceiptItemSummaryV2Binding)bind(component, view, R.layout.receipt_item_summary_v2);
  }
}
