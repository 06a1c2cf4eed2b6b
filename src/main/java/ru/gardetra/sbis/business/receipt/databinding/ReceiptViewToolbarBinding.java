/*
 * Declares the binding for the receipt_view_toolbar layout: it holds the toolbar, title view and
 * top navigation view, plus a ReceiptToolbarVM that a subclass sets. Inflate and bind helpers
 * without a component pass DataBindingUtil's default to the versions taking one. Those versions
 * hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptToolbarVM;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public abstract class ReceiptViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar receiptSbisToolbar;

  @NonNull
  public final SbisTitleView receiptTitlesView;

  @NonNull
  public final SbisTopNavigationView receiptToolbar;

  /**
   * Holds the model that the subclass's setViewModel stores; it is null until that is called.
   */
  @Bindable
  protected ReceiptToolbarVM mViewModel;

  /**
   * The superclass receives the count of observed fields; the three views are assigned once here
   * and never change.
   */
  public ReceiptViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar receiptSbisToolbar, SbisTitleView receiptTitlesView,
      SbisTopNavigationView receiptToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptSbisToolbar = receiptSbisToolbar;
    this.receiptTitlesView = receiptTitlesView;
    this.receiptToolbar = receiptToolbar;
  }

  /**
   * The subclass decides how the model is observed and when a rebind is requested.
   */
  public abstract void setViewModel(@Nullable ReceiptToolbarVM viewModel);

  @Nullable
  public ReceiptToolbarVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiptViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReceiptViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ReceiptViewToolbarBinding>inflateInternal(inflater, R.layout.receipt_view_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReceiptViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ReceiptViewToolbarBinding>inflateInternal(inflater, R.layout.receipt_view_toolbar, null, false, component);
  }

  @Deprecated
  public static ReceiptViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to receipt_view_toolbar, the layout id passed in.
    return (ReceiptViewToolbarBinding)bind(component, view, R.layout.receipt_view_toolbar);
  }
}
