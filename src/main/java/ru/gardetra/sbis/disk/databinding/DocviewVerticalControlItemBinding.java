/*
 * Abstract binding type for a layout with no variables and no named views, so it carries only the
 * root through the data binding base class. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's id. The overloads without a component pass
 * DataBindingUtil's default component. The caller gets back whatever binding the library produces
 * for the layout, cast to this type.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.disk.R;

/**
 * Привязка макета docview_vertical_control_item: корневой контейнер без привязанных переменных.
 */
public abstract class DocviewVerticalControlItemBinding extends ViewDataBinding {
  protected DocviewVerticalControlItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalControlItemBinding>inflateInternal(inflater, R.layout.docview_vertical_control_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalControlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the LayoutInflater ignores the root's layout_*
    // attributes.
    return ViewDataBinding.<DocviewVerticalControlItemBinding>inflateInternal(inflater, R.layout.docview_vertical_control_item, null, false, component);
  }

  public static DocviewVerticalControlItemBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalControlItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocviewVerticalControlItemBinding)bind(component, view, R.layout.docview_vertical_control_item);
  }
}
