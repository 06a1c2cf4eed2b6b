/*
 * Abstract binding type for a folder row layout with one named TextView and one bindable variable,
 * an AttachmentModel. The subclass constructor supplies the title view. setViewModel is left
 * abstract, and getViewModel returns the protected field that setViewModel is expected to fill.
 * Each inflate and bind overload ends in the library's inflateInternal or bind with this layout's
 * id, using DataBindingUtil's default component when none is passed.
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
 * Привязка макета docview_vertical_item_folder_searched: строка папки в вертикальном списке Диска с его названием.
 */
public abstract class DocviewVerticalItemFolderSearchedBinding extends ViewDataBinding {
  @NonNull
  public final TextView docviewVerticalItemTitle;

  /**
   * Stays null until setViewModel stores a model; the binding pass reads it from here.
   */
  @Bindable
  protected AttachmentModel mViewModel;

  protected DocviewVerticalItemFolderSearchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docviewVerticalItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docviewVerticalItemTitle = docviewVerticalItemTitle;
  }

  /**
   * The folder title follows the model only through the binding pass that the implementation
   * schedules.
   */
  public abstract void setViewModel(@Nullable AttachmentModel viewModel);

  @Nullable
  public AttachmentModel getViewModel() {
    // Returns the model last stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the variants that accept a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocviewVerticalItemFolderSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_folder_searched, root, attachToRoot, component);
  }

  @NonNull
  public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocviewVerticalItemFolderSearchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent means the root's layout_* attributes are not applied.
    return ViewDataBinding.<DocviewVerticalItemFolderSearchedBinding>inflateInternal(inflater, R.layout.docview_vertical_item_folder_searched, null, false, component);
  }

  public static DocviewVerticalItemFolderSearchedBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocviewVerticalItemFolderSearchedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocviewVerticalItemFolderSearchedBinding)bind(component, view, R.layout.docview_vertical_item_folder_searched);
  }
}
