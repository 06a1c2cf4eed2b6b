/*
 * Gives typed access to the two views of the toolbar folder title layout (a title text view and a
 * horizontal divider) and offers static ways to get an instance. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one. Those either
 * inflate the layout resource or bind an existing view against it.
 */
package ru.gardetra.sbis.design.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.toolbar.R;

/**
 * Обеспечивает прямой доступ к виджетам представления.
 */
@SuppressWarnings("ALL")
public abstract class ToolbarFolderTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView toolbarFolderTitle;

  @NonNull
  public final View toolbarHorizontalDivider;

  protected ToolbarFolderTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView toolbarFolderTitle, View toolbarHorizontalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarFolderTitle = toolbarFolderTitle;
    this.toolbarHorizontalDivider = toolbarHorizontalDivider;
  }

  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarFolderTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFolderTitleLayoutBinding>inflateInternal(inflater, R.layout.toolbar_folder_title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated without layout params from a
    // parent.
    return ViewDataBinding.<ToolbarFolderTitleLayoutBinding>inflateInternal(inflater, R.layout.toolbar_folder_title_layout, null, false, component);
  }

  @Deprecated
  public static ToolbarFolderTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must match this layout, since the mapper's getDataBinder rejects other tags;
    // the result is cast to this type.
    return (ToolbarFolderTitleLayoutBinding)bind(component, view, R.layout.toolbar_folder_title_layout);
  }
}
