/*
 * Data-binding base for a layout that exposes one FrameLayout container field. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.design_additional_fields_item, so every path resolves the same layout
 * resource. The concrete subclass sets the local field count and carries the binding state.
 */
package ru.gardetra.sbis.design.additional_fields_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.additional_fields_views.R;

/**
 * Обеспечивает прямой доступ к виджетам представления.
 */
@SuppressWarnings("ALL")
public abstract class DesignAdditionalFieldsItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout designAdditionalFieldsItemContainer;

  /**
   * The local field count goes to ViewDataBinding. The concrete subclass passes 0, so no
   * observable fields are watched for this layout.
   */
  public DesignAdditionalFieldsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designAdditionalFieldsItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designAdditionalFieldsItemContainer = designAdditionalFieldsItemContainer;
  }

  @NonNull
  public static DesignAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DesignAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DesignAdditionalFieldsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root when attachToRoot is true and returns the
    // binding, typed through the explicit type argument.
    return ViewDataBinding.<DesignAdditionalFieldsItemBinding>inflateInternal(inflater, R.layout.design_additional_fields_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DesignAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<DesignAdditionalFieldsItemBinding>inflateInternal(inflater, R.layout.design_additional_fields_item, null, false, component);
  }

  @Deprecated
  public static DesignAdditionalFieldsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this class.
    return (DesignAdditionalFieldsItemBinding)bind(component, view, R.layout.design_additional_fields_item);
  }
}
