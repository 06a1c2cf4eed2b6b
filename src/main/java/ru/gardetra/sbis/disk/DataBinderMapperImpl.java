/*
 * Tells the Android data binding library which binding class to build for each of five
 * docview_vertical item layouts in this module, and lists the mappers of the libraries it depends
 * on. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked against the expected string before the
 * matching binding is created. getLayoutId runs the other way, from a tag string to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a local id into a name through
 * InnerBrLookup. All tables are filled once in static initializers and only read afterwards, so no
 * call order is needed.
 */
package ru.gardetra.sbis.disk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.disk.databinding.DocviewVerticalControlItemBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalHeaderItemBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalItemFileSearchedBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalItemFolderSearchedBindingImpl;
import ru.gardetra.sbis.disk.databinding.DocviewVerticalSeparatorItemBindingImpl;

/**
 * Holds no instance fields; every instance reads the same static tables, so any number of
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 5 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left to mean that a layout is not handled here.
   */
  private static final int LAYOUT_DOCVIEWVERTICALCONTROLITEM = 1;

  private static final int LAYOUT_DOCVIEWVERTICALHEADERITEM = 2;

  private static final int LAYOUT_DOCVIEWVERTICALITEMFILESEARCHED = 3;

  private static final int LAYOUT_DOCVIEWVERTICALITEMFOLDERSEARCHED = 4;

  private static final int LAYOUT_DOCVIEWVERTICALSEPARATORITEM = 5;

  /**
   * Maps a layout resource id to its local code; the capacity of 5 matches the five entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each resource id must map to a different code, since the switch in getDataBinder picks the
    // binding class by that code alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docview_vertical_control_item, LAYOUT_DOCVIEWVERTICALCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docview_vertical_header_item, LAYOUT_DOCVIEWVERTICALHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docview_vertical_item_file_searched, LAYOUT_DOCVIEWVERTICALITEMFILESEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docview_vertical_item_folder_searched, LAYOUT_DOCVIEWVERTICALITEMFOLDERSEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.docview_vertical_separator_item, LAYOUT_DOCVIEWVERTICALSEPARATORITEM);
  }

  /**
   * Returns null when the layout id is not in the table, meaning this mapper has no binding for
   * it. For a known layout the view must carry the exact tag ending in _0 for that layout, or it
   * throws. Example: R.layout.docview_vertical_header_item looks up to 2, and the tag
   * layout/docview_vertical_header_item_0 yields a DocviewVerticalHeaderItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so views of other layouts are
      // never required to have one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a known layout never reaches the null
      // return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_DOCVIEWVERTICALCONTROLITEM: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and reaches the throw instead of raising a ClassCastException.
          if("layout/docview_vertical_control_item_0".equals(tag)) {
            return new DocviewVerticalControlItemBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view inflated from the wrong
          // layout or a differently tagged layout variant can be told apart.
          throw new IllegalArgumentException("The tag for docview_vertical_control_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALHEADERITEM: {
          if("layout/docview_vertical_header_item_0".equals(tag)) {
            return new DocviewVerticalHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALITEMFILESEARCHED: {
          if("layout/docview_vertical_item_file_searched_0".equals(tag)) {
            return new DocviewVerticalItemFileSearchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_item_file_searched is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALITEMFOLDERSEARCHED: {
          if("layout/docview_vertical_item_folder_searched_0".equals(tag)) {
            return new DocviewVerticalItemFolderSearchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_item_folder_searched is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCVIEWVERTICALSEPARATORITEM: {
          if("layout/docview_vertical_separator_item_0".equals(tag)) {
            return new DocviewVerticalSeparatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for docview_vertical_separator_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id this mapper does not know.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always present.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout id, a missing tag on the first view throws just as in the single-view
      // variant.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a tagged view of a known layout ends at the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Gives 0 for a null tag and for any tag absent from InnerLayoutIdLookup, the same 0 that marks
   * an unknown layout in the internal table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer or null; the null check prevents a NullPointerException
    // when unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null when localId is not one of the ten keys 0 to 9 in InnerBrLookup, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call with 27 mappers, matching the initial capacity, so the list
   * never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The base adapters mapper of the data binding library comes first, followed by one mapper for
    // each module package listed after it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.gallery.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.picker_files_tab.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.tab_panel.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local ids 0 to 9 to names in this table's own numbering.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys are put out of numeric order, with 0 third, but SparseArray keeps keys sorted, so
      // get(0) still finds _all.
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "ThumbnailListItem");
      sKeys.put(0, "_all");
      sKeys.put(3, "actionClickHandler");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "parentFolderClickHandler");
      sKeys.put(6, "stateProvider");
      sKeys.put(7, "uploadActionClickHandler");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewParams");
    }
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the layout lookup used by getLayoutId: it maps each full tag string to its layout
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These keys must match, character for character, the tags that getDataBinder compares
      // against; otherwise a tag would resolve here but throw there, or the other way round.
      sKeys.put("layout/docview_vertical_control_item_0", R.layout.docview_vertical_control_item);
      sKeys.put("layout/docview_vertical_header_item_0", R.layout.docview_vertical_header_item);
      sKeys.put("layout/docview_vertical_item_file_searched_0", R.layout.docview_vertical_item_file_searched);
      sKeys.put("layout/docview_vertical_item_folder_searched_0", R.layout.docview_vertical_item_folder_searched);
      sKeys.put("layout/docview_vertical_separator_item_0", R.layout.docview_vertical_separator_item);
    }
    private InnerLayoutIdLookup() {}
  }
}
