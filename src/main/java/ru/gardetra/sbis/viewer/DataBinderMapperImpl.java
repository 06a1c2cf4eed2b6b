/*
 * Maps layout tags and binding-variable ids for this module's data binding and creates the one
 * binding class it owns. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number. Only a match there, together with the exact expected view tag, yields a
 * ViewerSliderThumbnailListItemBindingImpl. collectDependencies supplies the other modules'
 * mappers, and the static nested tables answer tag-to-layout and id-to-name queries.
 */
package ru.gardetra.sbis.viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.viewer.databinding.ViewerSliderThumbnailListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's layouts.
   */
  private static final int LAYOUT_VIEWERSLIDERTHUMBNAILLISTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewer_slider_thumbnail_list_item, LAYOUT_VIEWERSLIDERTHUMBNAILLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only 'layout/viewer_slider_thumbnail_list_item_0' is known; it yields
    // R.layout.viewer_slider_thumbnail_list_item, and any other tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 2, because SparseArray.get has no default value here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check and return null, while a registered layout on an
    // untagged view throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWERSLIDERTHUMBNAILLISTITEM: {
          // The tag must match exactly, including the _0 suffix; any other tag for this layout
          // throws IllegalArgumentException.
          if ("layout/viewer_slider_thumbnail_list_item_0".equals(tag)) {
            return new ViewerSliderThumbnailListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewer_slider_thumbnail_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every path in this overload returns null or throws, so it never builds a binding, but it
    // still requires a tag on the first view for registered layouts.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ThumbnailListItem");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/viewer_slider_thumbnail_list_item_0", R.layout.viewer_slider_thumbnail_list_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
