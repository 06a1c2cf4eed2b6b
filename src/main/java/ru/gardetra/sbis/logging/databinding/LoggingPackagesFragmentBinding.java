/*
 * Gives typed access to the logging_packages_fragment layout and exposes the LinearLayout found in
 * it. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.logging_packages_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, so both paths give
 * the same result.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.R;

/**
 * Привязка макета logging_packages_fragment: корневой контейнер и список пакетов журналов.
 */
public abstract class LoggingPackagesFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped for this layout. Because it is final, it
   * refers to the same LinearLayout for the life of the binding.
   */
  @NonNull
  public final LinearLayout loggingPackagesList;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation class passes 0, so
   * nothing observable is tracked.
   */
  protected LoggingPackagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loggingPackagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingPackagesList = loggingPackagesList;
  }

  @NonNull
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding, not the parent, even when attachToRoot is true and the
    // inflated root is added to root.
    return ViewDataBinding.<LoggingPackagesFragmentBinding>inflateInternal(inflater, R.layout.logging_packages_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached and the caller
    // must add it to a container.
    return ViewDataBinding.<LoggingPackagesFragmentBinding>inflateInternal(inflater, R.layout.logging_packages_fragment, null, false, component);
  }

  public static LoggingPackagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingPackagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated, then casts it to
    // this type.
    return (LoggingPackagesFragmentBinding)bind(component, view, R.layout.logging_packages_fragment);
  }
}
