/*
 * Abstract binding for the lock preference row layout. It exposes the expand-icon and title
 * TextViews and a bindable SecurityViewModel. The concrete subclass, created by
 * DataBinderMapperImpl when the tag matches, implements setViewModel. getViewModel hands back
 * mViewModel, which is null until it is set.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

public abstract class AuthDevicesLockPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView authDevicesExpandIcon;

  @NonNull
  public final TextView authDevicesTitle;

  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * The base class uses _localFieldCount for the number of observable fields it tracks.
   */
  protected AuthDevicesLockPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authDevicesExpandIcon, TextView authDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesExpandIcon = authDevicesExpandIcon;
    this.authDevicesTitle = authDevicesTitle;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }
}
