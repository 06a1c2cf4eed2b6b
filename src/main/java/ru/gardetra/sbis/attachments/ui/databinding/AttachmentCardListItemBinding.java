/*
 * Typed holder for the attachment_card_list_item layout. Its static factories either inflate that
 * layout through ViewDataBinding.inflateInternal or bind an already inflated view through the
 * registered mappers. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Four bindable variables live in protected fields: getters
 * return them directly, and abstract setters leave storing and applying new values to the concrete
 * binding.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler;
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams;
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;

/**
 * Binding for attachment_card_list_item: the root AttachmentCardView takes all four variables.
 */
public abstract class AttachmentCardListItemBinding extends ViewDataBinding {
  /**
   * Held as an ObservableField, so getViewParams hands back the same field object that was set,
   * not a copy of the params inside it.
   */
  @Bindable
  protected ObservableField<AttachmentCardViewParams> mViewParams;

  @Bindable
  protected AttachmentClickHandler mClickHandler;

  /**
   * AttachmentVM is the model type that AttachmentCardView.setViewModel takes.
   */
  @Bindable
  protected AttachmentVM mViewModel;

  @Bindable
  protected AttachmentActionClickHandler mActionClickHandler;

  /**
   * ViewDataBinding uses _localFieldCount to size its tracking of observed fields.
   */
  public AttachmentCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentCardListItemBinding>inflateInternal(inflater, R.layout.attachment_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so container layout params are absent.
    return ViewDataBinding.<AttachmentCardListItemBinding>inflateInternal(inflater, R.layout.attachment_card_list_item, null, false, component);
  }

  public static AttachmentCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper: a view tagged layout/attachment_card_list_item_0 yields the
    // matching binding, and any other tag throws IllegalArgumentException in DataBinderMapperImpl.
    return (AttachmentCardListItemBinding)bind(component, view, R.layout.attachment_card_list_item);
  }

  @Nullable
  public ObservableField<AttachmentCardViewParams> getViewParams() {
    return mViewParams;
  }

  /**
   * Abstract: the concrete binding stores the field and pushes its params to the card.
   */
  public abstract void setViewParams(@Nullable ObservableField<AttachmentCardViewParams> viewParams);

  @Nullable
  public AttachmentClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable AttachmentClickHandler clickHandler);

  @Nullable
  public AttachmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AttachmentVM viewModel);

  @Nullable
  public AttachmentActionClickHandler getActionClickHandler() {
    return mActionClickHandler;
  }

  public abstract void setActionClickHandler(@Nullable AttachmentActionClickHandler actionClickHandler);
}
