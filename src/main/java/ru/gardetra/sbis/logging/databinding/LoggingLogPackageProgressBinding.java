/*
 * Typed binding for logging_log_package_progress, a layout bound only through its root, so no view
 * fields are declared. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to those that take it. Those pass the layout
 * id to ViewDataBinding.inflateInternal for fresh inflation, or to ViewDataBinding.bind to wrap a
 * view already inflated from this layout.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.R;

/**
 * Привязка макета logging_log_package_progress: корневой контейнер без привязанных переменных.
 */
public abstract class LoggingLogPackageProgressBinding extends ViewDataBinding {
  /**
   * Receives the count of observed local fields from the Impl subclass, which passes 0.
   */
  protected LoggingLogPackageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoggingLogPackageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggingLogPackageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, both keyed on
    // R.layout.logging_log_package_progress.
    return ViewDataBinding.<LoggingLogPackageProgressBinding>inflateInternal(inflater, R.layout.logging_log_package_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingLogPackageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggingLogPackageProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoggingLogPackageProgressBinding>inflateInternal(inflater, R.layout.logging_log_package_progress, null, false, component);
  }

  public static LoggingLogPackageProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingLogPackageProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is the one named by the id passed to bind.
    return (LoggingLogPackageProgressBinding)bind(component, view, R.layout.logging_log_package_progress);
  }
}
