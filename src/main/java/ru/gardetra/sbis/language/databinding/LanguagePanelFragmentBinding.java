/*
 * Data binding for the language panel layout, exposing its single MovablePanel child as a field.
 * Every inflate and bind overload ends in the ViewDataBinding internals with the same layout
 * resource. The overloads without a component argument pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.R;

/**
 * Привязка панели выбора языка к {@code R.layout.language_panel_fragment}: шторка со списком.
 */
public abstract class LanguagePanelFragmentBinding extends ViewDataBinding {
  /**
   * Non-null view taken from the inflated layout; LanguagesPanelFragment returns it as its own
   * root view.
   */
  @NonNull
  public final ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel languageMovablePanel;

  protected LanguagePanelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel languageMovablePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageMovablePanel = languageMovablePanel;
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the inflated root and
    // the view is not added to it.
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, null, false, component);
  }

  public static LanguagePanelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguagePanelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout and returns it as this binding type.
    return (LanguagePanelFragmentBinding)bind(component, view, R.layout.language_panel_fragment);
  }
}
