/*
 * Binds the characteristic row layout, a LinearLayout root with three TextViews for the key, the
 * dots and the value. Both inflate variants end in bind, which looks each child up by id and fails
 * on the first one missing.
 */
package ru.gardetra.sbis.showcase.purchasedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.showcase.purchasedetails.R;

/**
 * Класс binding для {@link android.view.View} {@code R.layout.purchase_detail_characteristic}.
 */
@SuppressWarnings("all")
public final class PurchaseDetailCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purchaseDetailCharacteristicDots;

  @NonNull
  public final TextView purchaseDetailCharacteristicKey;

  @NonNull
  public final TextView purchaseDetailCharacteristicValue;

  private PurchaseDetailCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView purchaseDetailCharacteristicDots,
      @NonNull TextView purchaseDetailCharacteristicKey,
      @NonNull TextView purchaseDetailCharacteristicValue) {
    this.rootView = rootView;
    this.purchaseDetailCharacteristicDots = purchaseDetailCharacteristicDots;
    this.purchaseDetailCharacteristicKey = purchaseDetailCharacteristicKey;
    this.purchaseDetailCharacteristicValue = purchaseDetailCharacteristicValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against one and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which bind needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.purchase_detail_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailCharacteristicBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing child. For example, if the
    // key view is absent, the dots view was already found, but the message names
    // purchase_detail_characteristic_key and no binding is built.
    missingId: {
      id = R.id.purchase_detail_characteristic_dots;
      TextView purchaseDetailCharacteristicDots = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailCharacteristicDots == null) {
        break missingId;
      }

      id = R.id.purchase_detail_characteristic_key;
      TextView purchaseDetailCharacteristicKey = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailCharacteristicKey == null) {
        break missingId;
      }

      id = R.id.purchase_detail_characteristic_value;
      TextView purchaseDetailCharacteristicValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailCharacteristicValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PurchaseDetailCharacteristicBinding((LinearLayout) rootView,
          purchaseDetailCharacteristicDots, purchaseDetailCharacteristicKey,
          purchaseDetailCharacteristicValue);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
