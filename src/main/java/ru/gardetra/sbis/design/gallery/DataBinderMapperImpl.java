/*
 * Turns an inflated gallery layout into its binding object and answers the lookups the data
 * binding library asks of a module mapper. getDataBinder maps the resource layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, then checks the root view's tag before building one
 * of five binding classes. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names a local property id through InnerBrLookup, and
 * collectDependencies lists the mappers of the other modules.
 */
package ru.gardetra.sbis.design.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryAlbumItemBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryCameraPreviewItemBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryCameraStubBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryMediaItemBindingImpl;
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryStorageStubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_DESIGNGALLERYALBUMITEM = 1;

  private static final int LAYOUT_DESIGNGALLERYCAMERAPREVIEWITEM = 2;

  private static final int LAYOUT_DESIGNGALLERYCAMERASTUB = 3;

  private static final int LAYOUT_DESIGNGALLERYMEDIAITEM = 4;

  private static final int LAYOUT_DESIGNGALLERYSTORAGESTUB = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_gallery_album_item, LAYOUT_DESIGNGALLERYALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_gallery_camera_preview_item, LAYOUT_DESIGNGALLERYCAMERAPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_gallery_camera_stub, LAYOUT_DESIGNGALLERYCAMERASTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_gallery_media_item, LAYOUT_DESIGNGALLERYMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_gallery_storage_stub, LAYOUT_DESIGNGALLERYSTORAGESTUB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.design_gallery_media_item yields 4 and reaches the media item case,
    // while a layout from another module yields 0 and goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared against the expected layout tag below, so an untagged root is an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DESIGNGALLERYALBUMITEM: {
          // Only the _0 tag is accepted for each layout; any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the received tag, instead of returning
          // null.
          if ("layout/design_gallery_album_item_0".equals(tag)) {
            return new DesignGalleryAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_gallery_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNGALLERYCAMERAPREVIEWITEM: {
          if ("layout/design_gallery_camera_preview_item_0".equals(tag)) {
            return new DesignGalleryCameraPreviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_gallery_camera_preview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNGALLERYCAMERASTUB: {
          if ("layout/design_gallery_camera_stub_0".equals(tag)) {
            return new DesignGalleryCameraStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_gallery_camera_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNGALLERYMEDIAITEM: {
          if ("layout/design_gallery_media_item_0".equals(tag)) {
            return new DesignGalleryMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_gallery_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESIGNGALLERYSTORAGESTUB: {
          if ("layout/design_gallery_storage_stub_0".equals(tag)) {
            return new DesignGalleryStorageStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_gallery_storage_stub is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id; unknown ids never reach the tag
    // check.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is never read out of
    // bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any of the five layouts this overload either throws on a
      // missing tag or falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the nine-entry table, so any id above 8 gives
    // null; these are InnerBrLookup's local numbers, not BR's.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 18 equals the number of mappers added below, and they are listed in the
    // order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.tab_panel.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names nine binding properties by local id: _all keeps 0 and the rest run from 1 to 8 in the
   * capitalized-first alphabetical order BR uses, so CheckableOption is 1 here though BR gives it
   * 8.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "ThumbnailListItem");
      sKeys.put(0, "_all");
      sKeys.put(3, "actionClickHandler");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "stateProvider");
      sKeys.put(6, "uploadActionClickHandler");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewParams");
    }

    private InnerBrLookup() {}
  }

  /**
   * Keys are the same tag strings getDataBinder accepts, so a tag that passes there resolves here
   * to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/design_gallery_album_item_0", R.layout.design_gallery_album_item);
      sKeys.put("layout/design_gallery_camera_preview_item_0", R.layout.design_gallery_camera_preview_item);
      sKeys.put("layout/design_gallery_camera_stub_0", R.layout.design_gallery_camera_stub);
      sKeys.put("layout/design_gallery_media_item_0", R.layout.design_gallery_media_item);
      sKeys.put("layout/design_gallery_storage_stub_0", R.layout.design_gallery_storage_stub);
    }

    private InnerLayoutIdLookup() {}
  }
}
