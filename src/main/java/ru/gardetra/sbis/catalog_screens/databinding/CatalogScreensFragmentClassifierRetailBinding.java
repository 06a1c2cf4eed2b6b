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

/**
 * Holds the views of catalog_screens_fragment_classifier_retail, with a LinearLayout root. The
 * fields are final and set only by bind.
 */
public final class CatalogScreensFragmentClassifierRetailBinding implements ViewBinding {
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

  private CatalogScreensFragmentClassifierRetailBinding(@NonNull LinearLayout rootView,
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
  public static CatalogScreensFragmentClassifierRetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentClassifierRetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind gets the layout root; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_classifier_retail, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentClassifierRetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Checks close_button, header, list, search_panel, title and toolbar in that order; the first
    // one that is absent ends the block.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CatalogScreensFragmentClassifierRetailBinding((LinearLayout) rootView, closeButton,
          header, list, searchPanel, title, toolbar);
    }
    // The thrown message names the missing view by its full resource name, for example
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
