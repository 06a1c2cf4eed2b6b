/*
 * Wraps the design_gallery_camera_preview_item layout in typed inflate and bind helpers. Each
 * inflate call reaches ViewDataBinding.inflateInternal with this layout id. bind casts the binding
 * that ViewDataBinding.bind creates for an existing view. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate, so both forms give the same
 * result.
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
 * Привязка макета design_gallery_camera_preview_item: корневой контейнер без привязанных переменных.
 */
public abstract class DesignGalleryCameraPreviewItemBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor, and it forwards the count of observed local fields to
   * ViewDataBinding.
   */
  protected DesignGalleryCameraPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DesignGalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignGalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DesignGalleryCameraPreviewItemBinding>inflateInternal(inflater, R.layout.design_gallery_camera_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static DesignGalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignGalleryCameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached and the
    // caller places it.
    return ViewDataBinding.<DesignGalleryCameraPreviewItemBinding>inflateInternal(inflater, R.layout.design_gallery_camera_preview_item, null, false, component);
  }

  public static DesignGalleryCameraPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignGalleryCameraPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from design_gallery_camera_preview_item. The mapper chooses
    // the binding class by that layout id, and the cast narrows the result to this type.
    return (DesignGalleryCameraPreviewItemBinding)bind(component, view, R.layout.design_gallery_camera_preview_item);
  }
}
