/*
 * Gives typed access to the views of the cart_fragment layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id, throws at the
 * first one that is absent, and otherwise wraps the root and all nine children in a new instance.
 * Every field is final and set once in the private constructor, so an instance keeps exactly the
 * views found at bind time.
 */
package ru.gardetra.sbis.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cart.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;

/**
 * генерируется системой сборки.
 */
public final class CartFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartAdditionalInfo;

  @NonNull
  public final TextView cartAmountFloor;

  @NonNull
  public final TextView cartAmountFraction;

  @NonNull
  public final RecyclerView cartItemsList;

  @NonNull
  public final View cartListShadow;

  @NonNull
  public final ConstraintLayout cartPanel;

  @NonNull
  public final SbisButton cartProceedButton;

  @NonNull
  public final SbisFloatingButtonPanel cartProceedButtonFloatingPanel;

  @NonNull
  public final TextView cartRemoveAllIcon;

  private CartFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cartAdditionalInfo, @NonNull TextView cartAmountFloor,
      @NonNull TextView cartAmountFraction, @NonNull RecyclerView cartItemsList,
      @NonNull View cartListShadow, @NonNull ConstraintLayout cartPanel,
      @NonNull SbisButton cartProceedButton,
      @NonNull SbisFloatingButtonPanel cartProceedButtonFloatingPanel,
      @NonNull TextView cartRemoveAllIcon) {
    this.rootView = rootView;
    this.cartAdditionalInfo = cartAdditionalInfo;
    this.cartAmountFloor = cartAmountFloor;
    this.cartAmountFraction = cartAmountFraction;
    this.cartItemsList = cartItemsList;
    this.cartListShadow = cartListShadow;
    this.cartPanel = cartPanel;
    this.cartProceedButton = cartProceedButton;
    this.cartProceedButtonFloatingPanel = cartProceedButtonFloatingPanel;
    this.cartRemoveAllIcon = cartRemoveAllIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build the root's
    // layout params; the attach is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is absent, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path below it; the label and the
    // later local String share the name missingId, which Java allows because labels and variables
    // live in separate namespaces.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found;
      // lookups run in field order and only the first missing view is reported.
      id = R.id.cart_additional_info;
      TextView cartAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.cart_amount_floor;
      TextView cartAmountFloor = ViewBindings.findChildViewById(rootView, id);
      if (cartAmountFloor == null) {
        break missingId;
      }

      id = R.id.cart_amount_fraction;
      TextView cartAmountFraction = ViewBindings.findChildViewById(rootView, id);
      if (cartAmountFraction == null) {
        break missingId;
      }

      id = R.id.cart_items_list;
      RecyclerView cartItemsList = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsList == null) {
        break missingId;
      }

      id = R.id.cart_list_shadow;
      View cartListShadow = ViewBindings.findChildViewById(rootView, id);
      if (cartListShadow == null) {
        break missingId;
      }

      id = R.id.cart_panel;
      ConstraintLayout cartPanel = ViewBindings.findChildViewById(rootView, id);
      if (cartPanel == null) {
        break missingId;
      }

      id = R.id.cart_proceed_button;
      SbisButton cartProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (cartProceedButton == null) {
        break missingId;
      }

      id = R.id.cart_proceed_button_floating_panel;
      SbisFloatingButtonPanel cartProceedButtonFloatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (cartProceedButtonFloatingPanel == null) {
        break missingId;
      }

      id = R.id.cart_remove_all_icon;
      TextView cartRemoveAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartRemoveAllIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument is non-null, as the
      // @NonNull fields require.
      return new CartFragmentBinding((RelativeLayout) rootView, cartAdditionalInfo, cartAmountFloor,
          cartAmountFraction, cartItemsList, cartListShadow, cartPanel, cartProceedButton,
          cartProceedButtonFloatingPanel, cartRemoveAllIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/cart_panel when that lookup failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
