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
 * Привязка макета logging_log_package_item: корневой контейнер без привязанных переменных.
 */
public abstract class LoggingLogPackageItemBinding extends ViewDataBinding {
  protected LoggingLogPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
