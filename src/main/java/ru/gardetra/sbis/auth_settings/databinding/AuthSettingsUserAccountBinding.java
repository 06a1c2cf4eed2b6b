/*
 * Binds the account settings item layout to an AccountSettingsItemVM and holds its avatar and
 * three text views as final fields. Subclasses fill in the fields through the constructor and
 * implement setViewModel. The static inflate and bind methods all create the binding through
 * ViewDataBinding with this layout's id, using the default binding component unless another one is
 * passed.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

/**
 * Привязка пункта «Учётная запись» к {@code R.layout.auth_settings_user_account}.
 */
public abstract class AuthSettingsUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView authSettingsUserAccountAvatar;

  @NonNull
  public final android.widget.TextView authSettingsUserAccountName;

  @NonNull
  public final android.widget.TextView authSettingsUserAccountSurname;

  @NonNull
  public final android.widget.TextView authSettingsUserAccountWidget;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM mViewModel;

  /**
   * Subclasses pass in the four views already found in the layout; the fields never change after
   * this.
   */
  protected AuthSettingsUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.profile.person.PersonView authSettingsUserAccountAvatar, android.widget.TextView authSettingsUserAccountName, android.widget.TextView authSettingsUserAccountSurname, android.widget.TextView authSettingsUserAccountWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsUserAccountAvatar = authSettingsUserAccountAvatar;
    this.authSettingsUserAccountName = authSettingsUserAccountName;
    this.authSettingsUserAccountSurname = authSettingsUserAccountSurname;
    this.authSettingsUserAccountWidget = authSettingsUserAccountWidget;
  }

  @Nullable
  public ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM viewModel);

  /**
   * Uses the default component. With attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the account layout and returns the binding for its root.
    return ViewDataBinding.<AuthSettingsUserAccountBinding>inflateInternal(inflater, R.layout.auth_settings_user_account, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthSettingsUserAccountBinding>inflateInternal(inflater, R.layout.auth_settings_user_account, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static AuthSettingsUserAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSettingsUserAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the account layout's id; the result is cast to this type.
    return (AuthSettingsUserAccountBinding)bind(component, view, R.layout.auth_settings_user_account);
  }
}
