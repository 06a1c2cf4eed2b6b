/*
 * Binds the open-hours container item layout to typed references for its four child views: two
 * schedule views and two text views. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by id and either returns a holder
 * with all four references or throws with the name of the first id it could not find. An already
 * inflated root can also go straight to bind.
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

import ru.obnera.design.view.ExceptionHoursScheduleView;
import ru.obnera.design.view.open_hours.OpenHoursScheduleView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.showcase.company_details_about.R;

public final class CompanyDetailsAboutOpenHoursContainerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExceptionHoursScheduleView companyDetailsAboutExceptionHours;

  @NonNull
  public final SbisTextView companyDetailsAboutExceptionScheduleIcon;

  @NonNull
  public final OpenHoursScheduleView companyDetailsAboutOpenHours;

  @NonNull
  public final SbisTextView companyDetailsAboutnOpenHoursIcon;

  private CompanyDetailsAboutOpenHoursContainerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExceptionHoursScheduleView companyDetailsAboutExceptionHours,
      @NonNull SbisTextView companyDetailsAboutExceptionScheduleIcon,
      @NonNull OpenHoursScheduleView companyDetailsAboutOpenHours,
      @NonNull SbisTextView companyDetailsAboutnOpenHoursIcon) {
    this.rootView = rootView;
    this.companyDetailsAboutExceptionHours = companyDetailsAboutExceptionHours;
    this.companyDetailsAboutExceptionScheduleIcon = companyDetailsAboutExceptionScheduleIcon;
    this.companyDetailsAboutOpenHours = companyDetailsAboutOpenHours;
    this.companyDetailsAboutnOpenHoursIcon = companyDetailsAboutnOpenHoursIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailsAboutOpenHoursContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailsAboutOpenHoursContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while a given
    // parent still supplies layout params; attaching happens below, so bind always receives the
    // item root.
    View root = inflater.inflate(R.layout.company_details_about_open_hours_container_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailsAboutOpenHoursContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent; checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.company_details_about_exception_hours;
      ExceptionHoursScheduleView companyDetailsAboutExceptionHours = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsAboutExceptionHours == null) {
        break missingId;
      }

      id = R.id.company_details_about_exception_schedule_icon;
      SbisTextView companyDetailsAboutExceptionScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsAboutExceptionScheduleIcon == null) {
        break missingId;
      }

      id = R.id.company_details_about_open_hours;
      OpenHoursScheduleView companyDetailsAboutOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsAboutOpenHours == null) {
        break missingId;
      }

      id = R.id.company_details_aboutn_open_hours_icon;
      SbisTextView companyDetailsAboutnOpenHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsAboutnOpenHoursIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails with
      // ClassCastException, not the missing-id error.
      return new CompanyDetailsAboutOpenHoursContainerItemBinding((LinearLayout) rootView,
          companyDetailsAboutExceptionHours, companyDetailsAboutExceptionScheduleIcon,
          companyDetailsAboutOpenHours, companyDetailsAboutnOpenHoursIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
