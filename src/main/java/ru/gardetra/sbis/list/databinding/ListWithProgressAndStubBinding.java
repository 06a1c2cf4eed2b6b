/*
 * Abstract binding for the layout that layers the list screen with a stub view and a progress bar.
 * It exposes only the nested list screen binding and the view model slot. Its inflate and bind
 * helpers all go to the data binding runtime with the list_with_progress_and_stub resource, using
 * the default component when none is given.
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
 * Binding for list_with_progress_and_stub: the list_screen include, a StubView and a progress bar.
 */
public abstract class ListWithProgressAndStubBinding extends ViewDataBinding {
  /**
   * Binding of the included list_screen. Its RecyclerView is reached as listScreen.list.
   */
  @NonNull
  public final ListScreenBinding listScreen;

  /**
   * Returned by getViewModel. Only a subclass assigns it.
   */
  @Bindable
  protected ListScreenVM mViewModel;

  /**
   * The included binding arrives ready-made from the subclass, which maps it from the layout.
   */
  protected ListWithProgressAndStubBinding(Object _bindingComponent, View _root, int _localFieldCount, ListScreenBinding listScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listScreen = listScreen;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWithProgressAndStubBinding>inflateInternal(inflater, R.layout.list_with_progress_and_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Created with no parent and not attached.
    return ViewDataBinding.<ListWithProgressAndStubBinding>inflateInternal(inflater, R.layout.list_with_progress_and_stub, null, false, component);
  }

  public static ListWithProgressAndStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWithProgressAndStubBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches this layout id against the view's tag before building. The cast holds
    // only for views of this layout.
    return (ListWithProgressAndStubBinding)bind(component, view, R.layout.list_with_progress_and_stub);
  }
}
