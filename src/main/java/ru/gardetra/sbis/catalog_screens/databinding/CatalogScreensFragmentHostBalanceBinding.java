/*
 * Declares the data-binding class for the catalog_screens_fragment_host_balance layout. It holds
 * typed references to six views: a loading indicator, toolbar, empty-state stub, search input,
 * fragment container and name text. It also holds one bindable variable, the NomBalanceViewState.
 * Factories resolve a binding component, defaulting to DataBindingUtil's, and let ViewDataBinding
 * inflate or bind the layout. Callers push new state through setViewState, which a concrete
 * subclass implements; getViewState only returns the last stored value.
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
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public abstract class CatalogScreensFragmentHostBalanceBinding extends ViewDataBinding {
  @NonNull
  public final SbisLoadingIndicator balanceProgressBar;

  @NonNull
  public final Toolbar catalogScreensToolbar;

  @NonNull
  public final StubView emptyView;

  @NonNull
  public final SearchInput filterSearchPanel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SbisTextView name;

  @Bindable
  protected NomBalanceViewState mViewState;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it for observed-field
   * tracking.
   */
  public CatalogScreensFragmentHostBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisLoadingIndicator balanceProgressBar, Toolbar catalogScreensToolbar,
      StubView emptyView, SearchInput filterSearchPanel, FrameLayout fragmentContainer,
      SbisTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceProgressBar = balanceProgressBar;
    this.catalogScreensToolbar = catalogScreensToolbar;
    this.emptyView = emptyView;
    this.filterSearchPanel = filterSearchPanel;
    this.fragmentContainer = fragmentContainer;
    this.name = name;
  }

  @NonNull
  public static CatalogScreensFragmentHostBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentHostBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentHostBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates this layout resource and returns its binding; with attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<CatalogScreensFragmentHostBalanceBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_host_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentHostBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CatalogScreensFragmentHostBalanceBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_host_balance, null, false, component);
  }

  public static CatalogScreensFragmentHostBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensFragmentHostBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (CatalogScreensFragmentHostBalanceBinding)bind(component, view, R.layout.catalog_screens_fragment_host_balance);
  }

  @Nullable
  public NomBalanceViewState getViewState() {
    return mViewState;
  }

  /**
   * Abstract, so the concrete binding decides how the new state reaches the views; null is
   * accepted.
   */
  public abstract void setViewState(@Nullable NomBalanceViewState viewState);
}
