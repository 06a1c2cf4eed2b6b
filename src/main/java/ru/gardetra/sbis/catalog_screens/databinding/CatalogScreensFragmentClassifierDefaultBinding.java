/*
 * Wraps the catalog_screens_fragment_classifier_default layout, whose root is a ConstraintLayout,
 * and exposes four required child views as typed fields. Both inflate overloads route through
 * bind. bind checks current_folder, list, search_panel and toolbar in that order and builds the
 * binding only when none is missing.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class CatalogScreensFragmentClassifierDefaultBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrentFolderView currentFolder;

  @NonNull
  public final ListComponentView list;

  @NonNull
  public final SearchInput searchPanel;

  @NonNull
  public final Toolbar toolbar;

  private CatalogScreensFragmentClassifierDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrentFolderView currentFolder, @NonNull ListComponentView list,
      @NonNull SearchInput searchPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currentFolder = currentFolder;
    this.list = list;
    this.searchPanel = searchPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensFragmentClassifierDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parentless form: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentClassifierDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the call returns the inflated root; parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_classifier_default, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentClassifierDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup writes its id before searching, so a break carries the id of the first missing
    // view. If current_folder is absent, the remaining three are never searched.
    missingId: {
      id = R.id.current_folder;
      CurrentFolderView currentFolder = ViewBindings.findChildViewById(rootView, id);
      if (currentFolder == null) {
        break missingId;
      }

      id = R.id.list;
      ListComponentView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_panel;
      SearchInput searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new CatalogScreensFragmentClassifierDefaultBinding((ConstraintLayout) rootView,
          currentFolder, list, searchPanel, toolbar);
    }
    // The resource name makes the message readable in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
