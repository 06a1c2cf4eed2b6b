/*
 * Gives typed access to the addButton and icon text views of the catalog_screens_item_footer
 * layout; no bindable variable is declared, so it only saves view lookups. Inflate overloads
 * create the view tree, and bind overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil's default one.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView addButton;

  @NonNull
  public final SbisTextView icon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public CatalogScreensItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView addButton, SbisTextView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.icon = icon;
  }

  @NonNull
  public static CatalogScreensItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves a non-null root as a source of
    // layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensItemFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout parameters until it is added to a container.
    return ViewDataBinding.<CatalogScreensItemFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_footer, null, false, component);
  }

  @Deprecated
  public static CatalogScreensItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this class.
    return (CatalogScreensItemFooterBinding)bind(component, view, R.layout.catalog_screens_item_footer);
  }
}
