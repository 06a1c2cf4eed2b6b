/*
 * Binds the total price item layout: inflate builds the view from
 * R.layout.loyalty_payment_total_price_item and passes it to bind, which finds the three required
 * TextViews by ID and stores them with the root in final fields. Lookups run in a fixed order (new
 * sum, its fraction, then the user agreement text), and the first one absent aborts with an
 * exception naming it.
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
 * Класс binding для {@link android.view.View} {@code R.layout.loyalty_payment_total_price_item}.
 */
@SuppressWarnings("all")
public final class LoyaltyPaymentTotalPriceItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loyaltyPaymentTotalPriceNewSum;

  @NonNull
  public final TextView loyaltyPaymentTotalPriceNewSumFraction;

  @NonNull
  public final TextView loyaltyPaymentTotalPriceUserAgreementItemText;

  private LoyaltyPaymentTotalPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loyaltyPaymentTotalPriceNewSum,
      @NonNull TextView loyaltyPaymentTotalPriceNewSumFraction,
      @NonNull TextView loyaltyPaymentTotalPriceUserAgreementItemText) {
    this.rootView = rootView;
    this.loyaltyPaymentTotalPriceNewSum = loyaltyPaymentTotalPriceNewSum;
    this.loyaltyPaymentTotalPriceNewSumFraction = loyaltyPaymentTotalPriceNewSumFraction;
    this.loyaltyPaymentTotalPriceUserAgreementItemText = loyaltyPaymentTotalPriceUserAgreementItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentTotalPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentTotalPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; attachment happens
    // manually below, and attachToParent true with a null parent ends in a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.loyalty_payment_total_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentTotalPriceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up by ID; the first missing one is reported.
    int id;
    // On any null lookup the break leaves id set to the failing ID; for example, if only the
    // fraction view is absent, id holds R.id.loyalty_payment_total_price_new_sum_fraction when
    // control reaches the exception.
    missingId: {
      id = R.id.loyalty_payment_total_price_new_sum;
      TextView loyaltyPaymentTotalPriceNewSum = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentTotalPriceNewSum == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_total_price_new_sum_fraction;
      TextView loyaltyPaymentTotalPriceNewSumFraction = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentTotalPriceNewSumFraction == null) {
        break missingId;
      }

      id = R.id.loyalty_payment_total_price_user_agreement_item_text;
      TextView loyaltyPaymentTotalPriceUserAgreementItemText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPaymentTotalPriceUserAgreementItemText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // with ClassCastException after all three children were found.
      return new LoyaltyPaymentTotalPriceItemBinding((ConstraintLayout) rootView,
          loyaltyPaymentTotalPriceNewSum, loyaltyPaymentTotalPriceNewSumFraction,
          loyaltyPaymentTotalPriceUserAgreementItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
