/*
 * Binds the contact-visibility item layout. It holds the two SbisTextView children of the layout,
 * plus the bindable item text and checked flag that the layout reads. The setters are abstract and
 * left to MyProfileItemContactVisibilityBindingImpl, which the module's mapper creates. All static
 * inflate and bind methods go through the data binding runtime with this layout id, so the
 * inflated or given view must carry the layout's tag.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.R;

/**
 * Привязка пункта выбора видимости контакта к {@code R.layout.my_profile_item_contact_visibility}.
 */
public abstract class MyProfileItemContactVisibilityBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myProfileCheckbox;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView myProfileMenuText;

  /**
   * These are the backing values for the bindable properties. The getters here only read them, and
   * the abstract setters decide how they change.
   */
  @Bindable
  protected java.lang.String mItemText;

  @Bindable
  protected boolean mIsChecked;

  /**
   * The views are taken as given and kept in final fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected MyProfileItemContactVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView myProfileCheckbox, ru.gardetra.sbis.design.sbis_text_view.SbisTextView myProfileMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileCheckbox = myProfileCheckbox;
    this.myProfileMenuText = myProfileMenuText;
  }

  @Nullable
  public java.lang.String getItemText() {
    return mItemText;
  }

  public abstract void setItemText(@Nullable java.lang.String itemText);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsChecked(boolean isChecked);

  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileItemContactVisibilityBinding>inflateInternal(inflater, R.layout.my_profile_item_contact_visibility, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileItemContactVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root gets no parent layout
    // params.
    return ViewDataBinding.<MyProfileItemContactVisibilityBinding>inflateInternal(inflater, R.layout.my_profile_item_contact_visibility, null, false, component);
  }

  public static MyProfileItemContactVisibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileItemContactVisibilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return this binding type; a view with a wrong or missing tag
    // fails earlier, in the mapper's tag check.
    return (MyProfileItemContactVisibilityBinding)bind(component, view, R.layout.my_profile_item_contact_visibility);
  }
}
