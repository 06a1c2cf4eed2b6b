/*
 * Abstract binding type for a row layout with one named TextView and one bindable variable, an
 * AttachmentModel. The subclass constructor supplies the title view. setViewModel is left to the
 * subclass, and getViewModel reads the protected field that setViewModel writes. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout's id, using the
 * default component when none is given.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel;
import ru.gardetra.sbis.disk.R;

/**
 * Привязка макета docview_vertical_item_file_searched: строка файла в вертикальном списке Диска с его названием.
 */
public abstract class DocviewVerticalItemFileSearchedBinding extends ViewDataBinding {
  @NonNull
  public final TextView docviewVerticalItemTitle;

  /**
   * Written by the subclass in setViewModel and read in its binding pass. It stays null until a
   * model is set.
   */
  @Bindable
  protected AttachmentModel mViewModel;

  protected DocviewVerticalItemFileSearchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docviewVerticalItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docviewVerticalItemTitle = docviewVerticalItemTitle;
  }

  /**
   * In the concrete binding for this layout, this stores the model, marks it dirty and requests a
   * rebind. The title therefore changes on the next binding pass, not during the call.
   */
  public abstract void setViewModel(@Nullable AttachmentModel viewModel);

  @Nullable
  public AttachmentModel getViewModel() {
    // Returns the last model given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads with a component parameter are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalItemFileSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_file_searched, root, attachToRoot, component);
  }

  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalItemFileSearchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes are ignored by the inflater.
    return ViewDataBinding.<DocviewVerticalItemFileSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_file_searched, null, false, component);
  }

  public static DocviewVerticalItemFileSearchedBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalItemFileSearchedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocviewVerticalItemFileSearchedBinding)bind(component, view, R.layout.docview_vertical_item_file_searched);
  }
}
