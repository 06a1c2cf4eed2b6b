/*
 * Gives typed access to the title text view in the settings toolbar layout. The field is set once
 * by the constructor, which subclasses call.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the module's mapper creates AuthSettingsToolbarCustomViewBindingImpl for the matching
 * layout tag.
 */
public abstract class AuthSettingsToolbarCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView authSettingsTitle;

  protected AuthSettingsToolbarCustomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsTitle = authSettingsTitle;
  }
}
