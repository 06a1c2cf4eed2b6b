/*
 * Typed holder for the attachment_upload_card_list_item layout. It follows the same factory
 * pattern as the other card bindings: inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through the registered mappers, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. It differs in two
 * variables: the model is an AttachmentUploadVM, and the fourth handler is an
 * AttachmentUploadActionClickHandler with restart, error and cancel callbacks.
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
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM;

/**
 * Binding for attachment_upload_card_list_item: the root AttachmentUploadCardView takes all four variables.
 */
public abstract class AttachmentUploadCardListItemBinding extends ViewDataBinding {
  /**
   * Held as an ObservableField; the getter returns the field object itself.
   */
  @Bindable
  protected ObservableField<AttachmentCardViewParams> mViewParams;

  @Bindable
  protected AttachmentClickHandler mClickHandler;

  /**
   * Narrower than the AttachmentVM used by the other cards. AttachmentUploadCardView.setViewModel
   * accepts AttachmentVM but keeps it only when it is an AttachmentUploadVM.
   */
  @Bindable
  protected AttachmentUploadVM mViewModel;

  /**
   * Registered under BR.uploadActionClickHandler, a different variable name from
   * actionClickHandler in the other two bindings.
   */
  @Bindable
  protected AttachmentUploadActionClickHandler mUploadActionClickHandler;

  /**
   * ViewDataBinding sizes its tracking of observed fields from _localFieldCount.
   */
  public AttachmentUploadCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentUploadCardListItemBinding>inflateInternal(inflater, R.layout.attachment_upload_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AttachmentUploadCardListItemBinding>inflateInternal(inflater, R.layout.attachment_upload_card_list_item, null, false, component);
  }

  public static AttachmentUploadCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentUploadCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view tagged layout/attachment_upload_card_list_item_0;
    // DataBinderMapperImpl throws for any other tag.
    return (AttachmentUploadCardListItemBinding)bind(component, view, R.layout.attachment_upload_card_list_item);
  }

  @Nullable
  public ObservableField<AttachmentCardViewParams> getViewParams() {
    return mViewParams;
  }

  public abstract void setViewParams(@Nullable ObservableField<AttachmentCardViewParams> viewParams);

  @Nullable
  public AttachmentClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable AttachmentClickHandler clickHandler);

  @Nullable
  public AttachmentUploadVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AttachmentUploadVM viewModel);

  @Nullable
  public AttachmentUploadActionClickHandler getUploadActionClickHandler() {
    return mUploadActionClickHandler;
  }

  /**
   * Abstract: the concrete binding stores the handler and hands it to the card.
   */
  public abstract void setUploadActionClickHandler(@Nullable AttachmentUploadActionClickHandler uploadActionClickHandler);
}
