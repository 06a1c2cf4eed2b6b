/*
 * Data binding for the language screen layout, exposing its RecyclerView list and its top
 * navigation toolbar as fields. Each inflate and bind overload ends in the ViewDataBinding
 * internals with the same layout resource. The overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Привязка окна выбора языка к {@code R.layout.language_window_content}: шапка и список языков.
 */
public abstract class LanguageWindowContentBinding extends ViewDataBinding {
  /**
   * List of languages; LanguagesFragment gives it a LinearLayoutManager while creating the view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView languageList;

  /**
   * Toolbar that LanguagesFragment shows or hides, fills with the screen title and sets the back
   * button on, all according to its arguments.
   */
  @NonNull
  public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView languageToolbar;

  protected LanguageWindowContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView languageList, ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView languageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.languageToolbar = languageToolbar;
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LanguagesFragment calls this path with attachToRoot false, so the container only supplies
    // layout params and the fragment system adds the view itself.
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and without container layout
    // params.
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, null, false, component);
  }

  public static LanguageWindowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageWindowContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout.
    return (LanguageWindowContentBinding)bind(component, view, R.layout.language_window_content);
  }
}
