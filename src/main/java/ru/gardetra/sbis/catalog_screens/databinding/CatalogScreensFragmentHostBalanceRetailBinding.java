/*
 * Ties the retail balance host layout to a NomBalanceViewState through Android data binding. The
 * abstract class holds the bound child views and the current state, and a concrete subclass
 * supplies setViewState and the logic that pushes that state into the views. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource id, so the
 * layout must provide the views the constructor expects.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState;
import ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensFragmentHostBalanceRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisLoadingIndicator balanceProgressBar;

  @NonNull
  public final CatalogInputField filterSearchPanel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SbisTextView name;

  @NonNull
  public final CatalogScreensItemBalanceToolbarRetailBinding toolbar;

  @Bindable
  protected NomBalanceViewState mViewState;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding. The view
   * arguments are stored as given and must be non-null, as their annotations declare.
   */
  public CatalogScreensFragmentHostBalanceRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisLoadingIndicator balanceProgressBar, CatalogInputField filterSearchPanel,
      FrameLayout fragmentContainer, SbisTextView name, CatalogScreensItemBalanceToolbarRetailBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceProgressBar = balanceProgressBar;
    this.filterSearchPanel = filterSearchPanel;
    this.fragmentContainer = fragmentContainer;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Nullable
  public NomBalanceViewState getViewState() {
    return mViewState;
  }

  /**
   * Implementations store the state, mark it dirty and request a rebind, so the views change only
   * when the pending bindings run.
   */
  public abstract void setViewState(@Nullable NomBalanceViewState viewState);

  /**
   * Uses the library's default binding component. attachToRoot decides whether the inflated view
   * is added to root.
   */
  @NonNull
  public static CatalogScreensFragmentHostBalanceRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static CatalogScreensFragmentHostBalanceRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static CatalogScreensFragmentHostBalanceRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogScreensFragmentHostBalanceRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for it.
    return ViewDataBinding.<CatalogScreensFragmentHostBalanceRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_host_balance_retail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CatalogScreensFragmentHostBalanceRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensFragmentHostBalanceRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_host_balance_retail, null, false, component);
  }

  @Deprecated
  public static CatalogScreensFragmentHostBalanceRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because bind looks up the
    // binding by that layout id.
    return (CatalogScreensFragmentHostBalanceRetailBinding)bind(component, view, R.layout.catalog_screens_fragment_host_balance_retail);
  }
}
