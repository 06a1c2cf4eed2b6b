/*
 * Abstract binding for the app version settings row: it holds the row's LinearLayout and the bound
 * AppVersionItemVM. Every static inflate and bind helper ends in ViewDataBinding with the app
 * version layout id, and the helpers without a component pass DataBindingUtil's default one. The
 * object returned is whatever the module mapper builds for the root view's tag.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.R;

/**
 * Привязка пункта настроек «Версия приложения» к {@code R.layout.settings_screen_app_version}.
 */
public abstract class SettingsScreenAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout settingsAppVersionItemContainer;

  @Bindable
  protected ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM mViewModel;

  protected SettingsScreenAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout settingsAppVersionItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAppVersionItemContainer = settingsAppVersionItemContainer;
  }

  @Nullable
  public ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; the version LiveData updates the view only once a lifecycle owner
   * is set, as SettingsScreenFragment does.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM viewModel);

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root right away; SettingsScreenFragment relies on
    // that to append rows to its list.
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, null, false, component);
  }

  public static SettingsScreenAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for this layout's tag; a missing or different tag makes the mapper throw
    // before the cast.
    return (SettingsScreenAppVersionBinding)bind(component, view, R.layout.settings_screen_app_version);
  }
}
