/*
 * Binds the payment type chooser row layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the discount, icon, image and title children by id and builds
 * the binding only when all four exist. A missing child stops the lookup at the first absent id
 * and raises NullPointerException naming that id's resource.
 */
package ru.evlaria.user_payment.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.user_payment.utils.R;

public final class PaymentUtilsTypeChooserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentUtilsTypeChooserItemDiscount;

  @NonNull
  public final TextView paymentUtilsTypeChooserItemIcon;

  @NonNull
  public final AppCompatImageView paymentUtilsTypeChooserItemImage;

  @NonNull
  public final TextView paymentUtilsTypeChooserItemTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private PaymentUtilsTypeChooserItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentUtilsTypeChooserItemDiscount,
      @NonNull TextView paymentUtilsTypeChooserItemIcon,
      @NonNull AppCompatImageView paymentUtilsTypeChooserItemImage,
      @NonNull TextView paymentUtilsTypeChooserItemTitle) {
    this.rootView = rootView;
    this.paymentUtilsTypeChooserItemDiscount = paymentUtilsTypeChooserItemDiscount;
    this.paymentUtilsTypeChooserItemIcon = paymentUtilsTypeChooserItemIcon;
    this.paymentUtilsTypeChooserItemImage = paymentUtilsTypeChooserItemImage;
    this.paymentUtilsTypeChooserItemTitle = paymentUtilsTypeChooserItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentUtilsTypeChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentUtilsTypeChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that bind still
    // receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.payment_utils_type_chooser_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentUtilsTypeChooserItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break leaves id holding the view id that was not found.
    missingId: {
      id = R.id.payment_utils_type_chooser_item_discount;
      TextView paymentUtilsTypeChooserItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (paymentUtilsTypeChooserItemDiscount == null) {
        break missingId;
      }

      id = R.id.payment_utils_type_chooser_item_icon;
      TextView paymentUtilsTypeChooserItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentUtilsTypeChooserItemIcon == null) {
        break missingId;
      }

      id = R.id.payment_utils_type_chooser_item_image;
      AppCompatImageView paymentUtilsTypeChooserItemImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentUtilsTypeChooserItemImage == null) {
        break missingId;
      }

      id = R.id.payment_utils_type_chooser_item_title;
      TextView paymentUtilsTypeChooserItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentUtilsTypeChooserItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new PaymentUtilsTypeChooserItemBinding((LinearLayout) rootView,
          paymentUtilsTypeChooserItemDiscount, paymentUtilsTypeChooserItemIcon,
          paymentUtilsTypeChooserItemImage, paymentUtilsTypeChooserItemTitle);
    }
    // For example, if the icon child is absent, the break after the icon lookup leaves id at the
    // icon id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
