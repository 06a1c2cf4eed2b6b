/*
 * Wraps the codes dialog layout, whose root FrameLayout is itself the fragment container. inflate
 * always inflates without attaching and then, if asked, adds the root to the parent, after which
 * bind wraps the view. Because the root is the container, rootView and fragmentContainer refer to
 * the same object.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.catalog_screens.R;

public final class CatalogScreensDialogFragmentCodesBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private CatalogScreensDialogFragmentCodesBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensDialogFragmentCodesBinding inflate(@NonNull final LayoutInflater inflater) {
    return CatalogScreensDialogFragmentCodesBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensDialogFragmentCodesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens separately below.
    final View root = inflater.inflate(R.layout.catalog_screens_dialog_fragment_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CatalogScreensDialogFragmentCodesBinding.bind(root);
  }

  @NonNull
  public static CatalogScreensDialogFragmentCodesBinding bind(@NonNull final View rootView) {
    // Rejects a null view with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: the root view is cast and used directly as the container.
    final FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new CatalogScreensDialogFragmentCodesBinding((FrameLayout) rootView, fragmentContainer);
  }
}
