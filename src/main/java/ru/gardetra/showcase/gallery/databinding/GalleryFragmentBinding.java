/*
 * Binds the gallery screen layout to typed references for its list shadow, list view and toolbar.
 * inflate creates the view tree and passes the root to bind, which resolves the three children by
 * id in a fixed order. bind either returns the complete holder or throws naming the first missing
 * id.
 */
package ru.gardetra.showcase.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.viper.ui.SabyClientsListView;
import ru.gardetra.showcase.gallery.R;

public final class GalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View galleryListShadow;

  @NonNull
  public final SabyClientsListView galleryListView;

  @NonNull
  public final Toolbar galleryToolbar;

  private GalleryFragmentBinding(@NonNull RelativeLayout rootView, @NonNull View galleryListShadow,
      @NonNull SabyClientsListView galleryListView, @NonNull Toolbar galleryToolbar) {
    this.rootView = rootView;
    this.galleryListShadow = galleryListShadow;
    this.galleryListView = galleryListView;
    this.galleryToolbar = galleryToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RelativeLayout root itself; attaching, when asked for, is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: shadow, list, then toolbar. Each one assigns id first, so a break
    // reports exactly the child that was absent.
    missingId: {
      id = R.id.gallery_list_shadow;
      View galleryListShadow = ViewBindings.findChildViewById(rootView, id);
      if (galleryListShadow == null) {
        break missingId;
      }

      id = R.id.gallery_list_view;
      SabyClientsListView galleryListView = ViewBindings.findChildViewById(rootView, id);
      if (galleryListView == null) {
        break missingId;
      }

      id = R.id.gallery_toolbar;
      Toolbar galleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryToolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GalleryFragmentBinding((RelativeLayout) rootView, galleryListShadow,
          galleryListView, galleryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
