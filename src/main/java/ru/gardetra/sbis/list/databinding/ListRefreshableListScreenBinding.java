/*
 * Abstract binding for the refreshable list layout. It exposes the pull-to-refresh view, the
 * nested binding of the included list-with-stub layout, and the bound list view model. Every
 * static inflate and bind method ends in the data binding runtime with this layout's resource. The
 * overloads without a component pass the default component from DataBindingUtil. A concrete
 * subclass supplies setViewModel.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.list.R;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

/**
 * Binding for list_refreshable_list_screen: a pull-to-refresh root around the list_with_progress_and_stub include.
 */
public abstract class ListRefreshableListScreenBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, through which the nested list screen binding and its
   * RecyclerView are reached.
   */
  @NonNull
  public final ListWithProgressAndStubBinding listWithProgressAndStub;

  @NonNull
  public final ru.gardetra.sbis.design.progress.SbisPullToRefresh statusRefreshLayout;

  /**
   * Read by getViewModel. Only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ListScreenVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to.
   */
  protected ListRefreshableListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ListWithProgressAndStubBinding listWithProgressAndStub, ru.gardetra.sbis.design.progress.SbisPullToRefresh statusRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWithProgressAndStub = listWithProgressAndStub;
    this.statusRefreshLayout = statusRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRefreshableListScreenBinding>inflateInternal(inflater, R.layout.list_refreshable_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<ListRefreshableListScreenBinding>inflateInternal(inflater, R.layout.list_refreshable_list_screen, null, false, component);
  }

  public static ListRefreshableListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRefreshableListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding from this layout id and the view's tag. The cast holds only
    // for views inflated from list_refreshable_list_screen.
    return (ListRefreshableListScreenBinding)bind(component, view, R.layout.list_refreshable_list_screen);
  }
}
