/*
 * Declares the binding for the warehouse balance layout: four text views and a RecyclerView
 * exposed as fields, plus one bindable view-state variable whose setter a subclass must supply.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * this layout's resource ID. When the caller passes no binding component, DataBindingUtil's
 * default component is used. The result is cast to this abstract type, so callers never name the
 * concrete class.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewState;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class CatalogScreensFragmentBalanceWhrBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView balance;

  @NonNull
  public final SbisTextView balanceLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SbisTextView sum;

  @NonNull
  public final SbisTextView sumLabel;

  /**
   * Holds the state last passed to the subclass setter; getViewSate returns it as is, and it stays
   * null until a state is set.
   */
  @Bindable
  protected NomBalanceViewState mViewSate;

  public CatalogScreensFragmentBalanceWhrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView balance, SbisTextView balanceLabel,
      RecyclerView recyclerView, SbisTextView sum, SbisTextView sumLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.recyclerView = recyclerView;
    this.sum = sum;
    this.sumLabel = sumLabel;
  }

  /**
   * An implementation must store the state, mark it changed and request a rebind, or the views
   * will not follow the new state.
   */
  public abstract void setViewSate(@Nullable NomBalanceViewState viewSate);

  @Nullable
  public NomBalanceViewState getViewSate() {
    return mViewSate;
  }

  @NonNull
  public static CatalogScreensFragmentBalanceWhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentBalanceWhrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentBalanceWhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached; the caller adds it to a
    // hierarchy later, for example a fragment returning it as its view.
    return ViewDataBinding.<CatalogScreensFragmentBalanceWhrBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_balance_whr, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CatalogScreensFragmentBalanceWhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is also added to that root;
    // the binding is returned either way.
    return ViewDataBinding.<CatalogScreensFragmentBalanceWhrBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_balance_whr, root, attachToRoot, component);
  }

  public static CatalogScreensFragmentBalanceWhrBinding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogScreensFragmentBalanceWhrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the result is cast to
    // this class.
    return (CatalogScreensFragmentBalanceWhrBinding)bind(component, view, R.layout.catalog_screens_fragment_balance_whr);
  }
}
