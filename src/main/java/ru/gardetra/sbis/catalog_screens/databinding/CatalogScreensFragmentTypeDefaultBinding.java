/*
 * Declares the data binding for the default type screen layout, exposing its current folder view,
 * list, search input and toolbar. It declares no bindable variables, so callers use it only to
 * reach these views. Each inflate or bind overload either supplies the default binding component
 * or takes one, then hands off to ViewDataBinding with this layout's id.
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
import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public abstract class CatalogScreensFragmentTypeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CurrentFolderView currentFolder;

  @NonNull
  public final ListComponentView list;

  @NonNull
  public final SearchInput searchPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The component, root and local field count go to ViewDataBinding. The four views are stored as
   * given and must be non-null, as their annotations declare.
   */
  public CatalogScreensFragmentTypeDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrentFolderView currentFolder, ListComponentView list, SearchInput searchPanel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentFolder = currentFolder;
    this.list = list;
    this.searchPanel = searchPanel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CatalogScreensFragmentTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component. attachToRoot controls whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentTypeDefaultBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensFragmentTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding class registered for it.
    return ViewDataBinding.<CatalogScreensFragmentTypeDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_type_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensFragmentTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensFragmentTypeDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_type_default, null, false, component);
  }

  @Deprecated
  public static CatalogScreensFragmentTypeDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind looks up the binding
    // by that layout id.
    return (CatalogScreensFragmentTypeDefaultBinding)bind(component, view, R.layout.catalog_screens_fragment_type_default);
  }
}
