/*
 * Wraps the catalog_screens_fragment_category_retail layout and gives typed, non-null access to
 * its six required views. Both inflate overloads end in bind, and bind also serves a root inflated
 * elsewhere. bind searches the views in a fixed order and builds the binding only if all are
 * found; otherwise it throws, naming the first missing id. The root must be a LinearLayout,
 * because bind casts it to that type.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs.CatalogListHeaderView;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CatalogScreensFragmentCategoryRetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRoundButton closeButton;

  @NonNull
  public final CatalogListHeaderView header;

  @NonNull
  public final ListComponentView list;

  @NonNull
  public final CatalogInputField searchPanel;

  @NonNull
  public final SbisTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private CatalogScreensFragmentCategoryRetailBinding(@NonNull LinearLayout rootView,
      @NonNull SbisRoundButton closeButton, @NonNull CatalogListHeaderView header,
      @NonNull ListComponentView list, @NonNull CatalogInputField searchPanel,
      @NonNull SbisTextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.list = list;
    this.searchPanel = searchPanel;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensFragmentCategoryRetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentCategoryRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but attach stays false so LayoutInflater returns
    // the inflated root itself and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_category_retail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentCategoryRetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id on exactly the view that was
    // missing, and later views are never searched. If both header and list are absent, the block
    // exits at header and the message names header.
    missingId: {
      id = R.id.close_button;
      SbisRoundButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      CatalogListHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      ListComponentView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_panel;
      CatalogInputField searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CatalogScreensFragmentCategoryRetailBinding((LinearLayout) rootView, closeButton,
          header, list, searchPanel, title, toolbar);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
