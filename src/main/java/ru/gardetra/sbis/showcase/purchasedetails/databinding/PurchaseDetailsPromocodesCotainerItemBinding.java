/*
 * Wraps one inflated layout as a typed holder: inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up three required children by id and stores
 * them, with the root ConstraintLayout, in final fields. The lookups run in a fixed order and stop
 * at the first child not found, so the error names only that one id.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.showcase.purchasedetails.R;

public final class PurchaseDetailsPromocodesCotainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView purchaseDetailsPromocodesList;

  @NonNull
  public final TextView purchaseDetailsPromocodesTitle;

  @NonNull
  public final TextView purchaseDetailsPromocodesTitleCount;

  private PurchaseDetailsPromocodesCotainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView purchaseDetailsPromocodesList,
      @NonNull TextView purchaseDetailsPromocodesTitle,
      @NonNull TextView purchaseDetailsPromocodesTitleCount) {
    this.rootView = rootView;
    this.purchaseDetailsPromocodesList = purchaseDetailsPromocodesList;
    this.purchaseDetailsPromocodesTitle = purchaseDetailsPromocodesTitle;
    this.purchaseDetailsPromocodesTitleCount = purchaseDetailsPromocodesTitleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsPromocodesCotainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsPromocodesCotainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then attaches by hand below. Passing parent still
    // lets the inflater use it when building the root's layout parameters.
    View root = inflater.inflate(R.layout.purchase_details_promocodes_cotainer_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsPromocodesCotainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id still holding the id whose lookup failed; the code after
    // the block turns it into the error message.
    missingId: {
      id = R.id.purchase_details_promocodes_list;
      RecyclerView purchaseDetailsPromocodesList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPromocodesList == null) {
        break missingId;
      }

      id = R.id.purchase_details_promocodes_title;
      TextView purchaseDetailsPromocodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPromocodesTitle == null) {
        break missingId;
      }

      id = R.id.purchase_details_promocodes_title_count;
      TextView purchaseDetailsPromocodesTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsPromocodesTitleCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all three children were found.
      return new PurchaseDetailsPromocodesCotainerItemBinding((ConstraintLayout) rootView,
          purchaseDetailsPromocodesList, purchaseDetailsPromocodesTitle,
          purchaseDetailsPromocodesTitleCount);
    }
    // getResourceName turns the numeric id into its resource name so the exception reads by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
