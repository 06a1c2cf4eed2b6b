/*
 * Binds a layout whose root is a LinearLayout to two child TextViews, kept as public final fields
 * so callers reach them without lookups. The inflate overloads build the view tree with the
 * LayoutInflater, attach it to the parent themselves if asked, and hand the root to bind. bind
 * finds each child by id and builds the binding. If a child is missing it throws
 * NullPointerException naming the resource. The constructor is private and the fields are set
 * once, so inflate and bind are the only ways to get an instance.
 */
package ru.gardetra.sbis.design.additional_fields_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.additional_fields_views.R;

/**
 * Обеспечивает прямой доступ к виджетам представления.
 */
@SuppressWarnings("ALL")
public final class DesignAdditionalFieldsCollapsedTitleBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to LinearLayout only after both children
   * are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView designAdditionalFieldsExpandedButtonTitleText;

  @NonNull
  public final TextView designAdditionalFieldsExpandedTitleArrow;

  private DesignAdditionalFieldsCollapsedTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView designAdditionalFieldsExpandedButtonTitleText,
      @NonNull TextView designAdditionalFieldsExpandedTitleArrow) {
    this.rootView = rootView;
    this.designAdditionalFieldsExpandedButtonTitleText = designAdditionalFieldsExpandedButtonTitleText;
    this.designAdditionalFieldsExpandedTitleArrow = designAdditionalFieldsExpandedTitleArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignAdditionalFieldsCollapsedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a parent's layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignAdditionalFieldsCollapsedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. That way inflate returns the
    // layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.design_additional_fields_collapsed_title, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignAdditionalFieldsCollapsedTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it.
    missingId: {
      // Lookups run in field order, so if both children are absent the error names the title text
      // id, which is checked first.
      id = R.id.design_additional_fields_expanded_button_title_text;
      TextView designAdditionalFieldsExpandedButtonTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (designAdditionalFieldsExpandedButtonTitleText == null) {
        break missingId;
      }

      id = R.id.design_additional_fields_expanded_title_arrow;
      TextView designAdditionalFieldsExpandedTitleArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (designAdditionalFieldsExpandedTitleArrow == null) {
        break missingId;
      }

      return new DesignAdditionalFieldsCollapsedTitleBinding((LinearLayout) rootView,
          designAdditionalFieldsExpandedButtonTitleText, designAdditionalFieldsExpandedTitleArrow);
    }
    // Runs only on the failure path; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
