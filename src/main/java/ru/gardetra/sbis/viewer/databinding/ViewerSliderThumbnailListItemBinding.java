/*
 * Exposes the thumbnail list item layout as a data-binding object. Callers inflate or bind it,
 * then set a ThumbnailListItem and a ThumbnailListViewModel, and the subclass applies them to the
 * preview image, the selection frame and the click handler. The static inflate and bind methods
 * resolve the item layout resource and cast the result. The overloads without a component use
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.viewer.R;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListItem;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.ThumbnailListViewModel;

/**
 * Binding for viewer_slider_thumbnail_list_item: a preview image and a selection frame.
 */
public abstract class ViewerSliderThumbnailListItemBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor from the inflated layout and are never
   * replaced afterwards.
   */
  @NonNull
  public final ImageView viewerSliderThumbnailImage;

  @NonNull
  public final View viewerSliderThumbnailSelection;

  /**
   * Holds the last value passed to setThumbnailListItem; the getter returns it unchanged,
   * including null.
   */
  @Bindable
  protected ThumbnailListItem mThumbnailListItem;

  @Bindable
  protected ThumbnailListViewModel mViewModel;

  protected ViewerSliderThumbnailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewerSliderThumbnailImage, View viewerSliderThumbnailSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerSliderThumbnailImage = viewerSliderThumbnailImage;
    this.viewerSliderThumbnailSelection = viewerSliderThumbnailSelection;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * binding pass rather than immediately.
   */
  public abstract void setThumbnailListItem(@Nullable ThumbnailListItem ThumbnailListItem);

  @Nullable
  public ThumbnailListItem getThumbnailListItem() {
    return mThumbnailListItem;
  }

  public abstract void setViewModel(@Nullable ThumbnailListViewModel viewModel);

  @Nullable
  public ThumbnailListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerSliderThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerSliderThumbnailListItemBinding>inflateInternal(inflater, R.layout.viewer_slider_thumbnail_list_item, root, attachToRoot, component);
  }

  public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerSliderThumbnailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the thumbnail item layout.
    return (ViewerSliderThumbnailListItemBinding)bind(component, view, R.layout.viewer_slider_thumbnail_list_item);
  }
}
