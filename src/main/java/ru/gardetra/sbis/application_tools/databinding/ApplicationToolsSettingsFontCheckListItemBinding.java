/*
 * Declares the binding type for the font-check list item. It holds the mark and title TextViews
 * and the bindable view model, and the concrete subclass supplies setSettingsFontCheckVM and the
 * refresh logic. Every static inflate and bind overload ends in ViewDataBinding with this layout
 * id, and the short forms pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.R;

/**
 * Привязка пункта проверки шрифта к {@code R.layout.application_tools_settings_font_check_list_item}.
 */
public abstract class ApplicationToolsSettingsFontCheckListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applicationToolsFontCheckMark;

  @NonNull
  public final android.widget.TextView applicationToolsFontCheckTitle;

  /**
   * Written by the subclass setter and read by getSettingsFontCheckVM; it is null until a model is
   * set.
   */
  @Bindable
  protected ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM mSettingsFontCheckVM;

  /**
   * The subclass takes the view references out of its mapped view array and passes them in here.
   */
  protected ApplicationToolsSettingsFontCheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView applicationToolsFontCheckMark, android.widget.TextView applicationToolsFontCheckTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationToolsFontCheckMark = applicationToolsFontCheckMark;
    this.applicationToolsFontCheckTitle = applicationToolsFontCheckTitle;
  }

  @Nullable
  public ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM getSettingsFontCheckVM() {
    return mSettingsFontCheckVM;
  }

  public abstract void setSettingsFontCheckVM(@Nullable ru.gardetra.sbis.application_tools.settings.SettingsFontCheckVM SettingsFontCheckVM);

  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding framework, so the result is the binding for this
    // layout and not a bare view.
    return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, null, false, component);
  }

  public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view must have been inflated from this layout.
    return (ApplicationToolsSettingsFontCheckListItemBinding)bind(component, view, R.layout.application_tools_settings_font_check_list_item);
  }
}
