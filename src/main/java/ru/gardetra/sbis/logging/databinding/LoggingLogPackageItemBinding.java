/*
 * Typed binding for the logging_log_package_item row, exposing its name TextView and delete Button
 * as public final fields set once in the constructor. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to those that take one. These pass the
 * layout id to ViewDataBinding.inflateInternal to inflate a new row, or to ViewDataBinding.bind to
 * wrap an existing row view.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.R;

/**
 * Привязка макета logging_log_package_item: строка пакета журналов (имя пакета и кнопка удаления).
 */
public abstract class LoggingLogPackageItemBinding extends ViewDataBinding {
  /**
   * Marked non-null: the Impl fills it from the view mapped to R.id.logging_log_package_name.
   */
  @NonNull
  public final TextView loggingLogPackageName;

  /**
   * Taken from the view with id logging_log_package_delete; the Impl casts it to Button.
   */
  @NonNull
  public final Button loggingLogPackageDelete;

  protected LoggingLogPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loggingLogPackageName, Button loggingLogPackageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingLogPackageName = loggingLogPackageName;
    this.loggingLogPackageDelete = loggingLogPackageDelete;
  }

  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoggingLogPackageItemBinding>inflateInternal(inflater, R.layout.logging_log_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return ViewDataBinding.<LoggingLogPackageItemBinding>inflateInternal(inflater, R.layout.logging_log_package_item, null, false, component);
  }

  public static LoggingLogPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingLogPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoggingLogPackageItemBinding)bind(component, view, R.layout.logging_log_package_item);
  }
}
