/*
 * Wraps one inflated certificate row layout and exposes its root and five named children as typed
 * fields, so callers avoid repeated view lookups. inflate builds the view tree from
 * R.layout.loyalty_payment_apply_discount_certificate_item, optionally adds it to a parent, and
 * hands it to bind. bind resolves each child by ID and calls the private constructor only when
 * every one is present. The object holds only final references, so it reflects the views as they
 * were at bind time and is not refreshed if the hierarchy changes later.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.showcase.loyalty_payment.R;

/**
 * Класс binding для {@link android.view.View} {@code R.layout.loyalty_payment_apply_discount_certificate_item}.
 */
@SuppressWarnings("all")
public final class LoyaltyPaymentApplyDiscountCertificateItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loyaltyPaymentApplyDiscountCertificateDesc;

  /**
   * Refers to the same object as rootView, because bind casts the root to ConstraintLayout and
   * passes it twice rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout loyaltyPaymentApplyDiscountCertificateItem;

  @NonNull
  public final TextView loyaltyPaymentApplyDiscountCertificateName;

  @NonNull
  public final TextView loyaltyPaymentApplyDiscountCertificateSum;

  @NonNull
  public final TextView loyaltyPaymentApplyDiscountCertificateSumFraction;

  @NonNull
  public final ConstraintLayout loyaltyPaymentApplyDiscountCertificateTopContainer;

  private LoyaltyPaymentApplyDiscountCertificateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loyaltyPaymentApplyDiscountCertificateDesc,
      @NonNull ConstraintLayout loyaltyPaymentApplyDiscountCertificateItem,
      @NonNull TextView loyaltyPaymentApplyDiscountCertificateName,
      @NonNull TextView loyaltyPaymentApplyDiscountCertificateSum,
      @NonNull TextView loyaltyPaymentApplyDiscountCertificateSumFraction,
      @NonNull ConstraintLayout loyaltyPaymentApplyDiscountCertificateTopContainer) {
    this.rootView = rootView;
    this.loyaltyPaymentApplyDiscountCertificateDesc = loyaltyPaymentApplyDiscountCertificateDesc;
    this.loyaltyPaymentApplyDiscountCertificateItem = loyaltyPaymentApplyDiscountCertificateItem;
    this.loyaltyPaymentApplyDiscountCertificateName = loyaltyPaymentApplyDiscountCertificateName;
    this.loyaltyPaymentApplyDiscountCertificateSum = loyaltyPaymentApplyDiscountCertificateSum;
    this.loyaltyPaymentApplyDiscountCertificateSumFraction = loyaltyPaymentApplyDiscountCertificateSumFraction;
    this.loyaltyPaymentApplyDiscountCertificateTopContainer = loyaltyPaymentApplyDiscountCertificateTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountCertificateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root receives no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountCertificateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the view is added explicitly below; if attachToParent is true while parent
    // is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loyalty_payment_apply_discount_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result, so a layout missing a required child fails here after the view may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentApplyDiscountCertificateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up by ID; the first missing one is reported.
    int id;
    // In this labelled block each failed lookup breaks out with id still holding the ID that was
    // not found, skipping the return and reaching the exception code after the block.
    missingId: {
      id = R.id.loyalty_payment_apply_discount_certificate_desc;
      TextView loyaltyPaymentApplyDiscountCertificateDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateDesc == null) {
        break missingId;
      }

      // Casts the root instead of searching, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the desc lookup succeeded.
      ConstraintLayout loyaltyPaymentApplyDiscountCertificateItem = (ConstraintLayout) rootView;

      id = R.id.loyalty_payment_apply_discount_certificate_name;
      TextView loyaltyPaymentApplyDiscountCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateName == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_discount_certificate_sum;
      TextView loyaltyPaymentApplyDiscountCertificateSum = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateSum == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_discount_certificate_sum_fraction;
      TextView loyaltyPaymentApplyDiscountCertificateSumFraction = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateSumFraction == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_apply_discount_certificate_top_container;
      ConstraintLayout loyaltyPaymentApplyDiscountCertificateTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentApplyDiscountCertificateTopContainer == null) {
        break missingId;
      }

      return new LoyaltyPaymentApplyDiscountCertificateItemBinding((ConstraintLayout) rootView,
          loyaltyPaymentApplyDiscountCertificateDesc, loyaltyPaymentApplyDiscountCertificateItem,
          loyaltyPaymentApplyDiscountCertificateName, loyaltyPaymentApplyDiscountCertificateSum,
          loyaltyPaymentApplyDiscountCertificateSumFraction,
          loyaltyPaymentApplyDiscountCertificateTopContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // package:id/loyalty_payment_apply_discount_certificate_sum when the sum view is absent, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
