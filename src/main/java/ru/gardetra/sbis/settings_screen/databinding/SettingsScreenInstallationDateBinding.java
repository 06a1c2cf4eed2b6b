/*
 * Abstract binding for the installation date settings row: it exposes the row's title and date
 * text views and the bound AppInstallationDateVm. Every inflate and bind overload ends in
 * ViewDataBinding with the installation date layout id, and overloads without a component use
 * DataBindingUtil's default one. The object returned is the class the module mapper picks for the
 * root tag, and any other tag throws there.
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
 * Привязка пункта настроек «Дата установки» к {@code R.layout.settings_screen_installation_date}.
 */
public abstract class SettingsScreenInstallationDateBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor and never replaced, so holders of the binding
   * can keep references to them.
   */
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView settingsScreenInstallationDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView settingsScreenInstallationDateTitle;

  @Bindable
  protected ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm mViewModel;

  protected SettingsScreenInstallationDateBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView settingsScreenInstallationDate, ru.gardetra.sbis.design.sbis_text_view.SbisTextView settingsScreenInstallationDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenInstallationDate = settingsScreenInstallationDate;
    this.settingsScreenInstallationDateTitle = settingsScreenInstallationDateTitle;
  }

  @Nullable
  public ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; the date LiveData updates the text only while a lifecycle owner
   * is set on the binding.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm viewModel);

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: a null root gives the row no parent
    // layout params.
    return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, null, false, component);
  }

  public static SettingsScreenInstallationDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenInstallationDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returned this layout's binding; a wrong or missing tag
    // throws inside the mapper first.
    return (SettingsScreenInstallationDateBinding)bind(component, view, R.layout.settings_screen_installation_date);
  }
}
