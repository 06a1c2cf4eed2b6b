/*
 * Abstract binding for the list screen layout. It exposes one view, the RecyclerView, plus a
 * nullable slot for the list view model. All inflate and bind entry points go to the data binding
 * runtime with the list_screen resource, using the default component unless one is given.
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
 * Binding for list_screen: the root RecyclerView shows the items of the screen.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from the first mapped slot.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Kept here so getViewModel works for every subclass. Setting it is left to the subclass.
   */
  @Bindable
  protected ListScreenVM mViewModel;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Created with no parent and left unattached.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.list_screen, null, false, component);
  }

  public static ListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views whose tag marks them as list_screen, because the runtime checks that
    // tag before building.
    return (ListScreenBinding)bind(component, view, R.layout.list_screen);
  }
}
