/*
 * Base binding for one field row. It holds the title TextView, the editable value EditText and the
 * bound AdditionalFieldItem, which the implementation's setViewModel sets. inflate and bind go
 * through the default binding component and layout edo_additional_fields_item, so bind succeeds
 * only for a view from that layout that carries the expected tag.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem;

/**
 * Привязка макета edo_additional_fields_item: название поля и его значение.
 */
public abstract class EdoAdditionalFieldsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edoAdditionalFieldsItemTitle;

  @NonNull
  public final EditText edoAdditionalFieldsItemValue;

  /**
   * Bindable, so BR.viewModel is announced to property observers whenever setViewModel replaces
   * it.
   */
  @Bindable
  protected AdditionalFieldItem mViewModel;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected EdoAdditionalFieldsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edoAdditionalFieldsItemTitle, EditText edoAdditionalFieldsItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoAdditionalFieldsItemTitle = edoAdditionalFieldsItemTitle;
    this.edoAdditionalFieldsItemValue = edoAdditionalFieldsItemValue;
  }

  public abstract void setViewModel(@Nullable AdditionalFieldItem viewModel);

  @Nullable
  public AdditionalFieldItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoAdditionalFieldsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<EdoAdditionalFieldsItemBinding>inflateInternal(inflater, R.layout.edo_additional_fields_item, root, attachToRoot, component);
  }

  public static EdoAdditionalFieldsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoAdditionalFieldsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mappers; a view from another layout fails there, either as
    // null or as a tag exception.
    return (EdoAdditionalFieldsItemBinding)bind(component, view, R.layout.edo_additional_fields_item);
  }
}
