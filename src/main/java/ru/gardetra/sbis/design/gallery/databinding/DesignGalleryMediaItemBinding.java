/*
 * Exposes typed inflate and bind helpers for the design_gallery_media_item layout. Every inflate
 * variant ends in ViewDataBinding.inflateInternal with that layout id. bind casts the result of
 * ViewDataBinding.bind on an existing view. The variants without a component use
 * DataBindingUtil.getDefaultComponent() and delegate, so both routes behave the same.
 */
package ru.gardetra.sbis.design.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.gallery.R;

/**
 * Привязка макета design_gallery_media_item: корневой контейнер без привязанных переменных.
 */
public abstract class DesignGalleryMediaItemBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor. The local field count reaches ViewDataBinding
   * unchanged.
   */
  protected DesignGalleryMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DesignGalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignGalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesignGalleryMediaItemBinding>inflateInternal(inflater, R.layout.design_gallery_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static DesignGalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignGalleryMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller adds it to
    // a container.
    return ViewDataBinding.<DesignGalleryMediaItemBinding>inflateInternal(inflater, R.layout.design_gallery_media_item, null, false, component);
  }

  public static DesignGalleryMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignGalleryMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from design_gallery_media_item. The mapper resolves the binding
    // class by layout id, and the cast returns it as this type.
    return (DesignGalleryMediaItemBinding)bind(component, view, R.layout.design_gallery_media_item);
  }
}
