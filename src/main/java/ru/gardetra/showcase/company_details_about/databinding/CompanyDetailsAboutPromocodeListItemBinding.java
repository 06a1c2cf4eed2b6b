/*
 * Binds the promocode list item layout to typed references for its description text view and its
 * number view. inflate builds the item from the layout resource and hands the root to bind, which
 * resolves both children by id. If either child is missing, bind throws with that child's resource
 * name instead of returning a holder with a null field.
 */
package ru.gardetra.showcase.company_details_about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.design.view.promocode.PromocodeNumberView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.company_details_about.R;

public final class CompanyDetailsAboutPromocodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView companyDetailsAboutPromocodeListItemDescription;

  @NonNull
  public final PromocodeNumberView companyDetailsAboutPromocodeListItemNumber;

  private CompanyDetailsAboutPromocodeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView companyDetailsAboutPromocodeListItemDescription,
      @NonNull PromocodeNumberView companyDetailsAboutPromocodeListItemNumber) {
    this.rootView = rootView;
    this.companyDetailsAboutPromocodeListItemDescription = companyDetailsAboutPromocodeListItemDescription;
    this.companyDetailsAboutPromocodeListItemNumber = companyDetailsAboutPromocodeListItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailsAboutPromocodeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the item detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailsAboutPromocodeListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the item root itself, with layout params taken from parent when
    // one is given; the optional attach below keeps bind working on that root.
    View root = inflater.inflate(R.layout.company_details_about_promocode_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailsAboutPromocodeListItemBinding bind(@NonNull View rootView) {
    int id;
    // The description is checked before the number, and id always holds the id being checked, so
    // the exception names whichever one was absent first.
    missingId: {
      id = R.id.company_details_about_promocode_list_item_description;
      SbisTextView companyDetailsAboutPromocodeListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsAboutPromocodeListItemDescription == null) {
        break missingId;
      }

      id = R.id.company_details_about_promocode_list_item_number;
      PromocodeNumberView companyDetailsAboutPromocodeListItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsAboutPromocodeListItemNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CompanyDetailsAboutPromocodeListItemBinding((LinearLayout) rootView,
          companyDetailsAboutPromocodeListItemDescription,
          companyDetailsAboutPromocodeListItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
