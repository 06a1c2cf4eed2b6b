/*
 * Connects this module's layouts to their binding classes for Android data binding. Given a layout
 * id and an inflated view, it looks the id up in a local table, checks the view's tag, and
 * constructs DesignAdditionalFieldsItemBindingImpl for the one layout it knows. It also maps tag
 * strings back to layout ids and a small set of local ids to names. It lists nine other modules'
 * mappers as its dependencies.
 */
package ru.gardetra.sbis.design.additional_fields_views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.design.additional_fields_views.databinding.DesignAdditionalFieldsItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DESIGNADDITIONALFIELDSITEM = 1;

  /**
   * Maps the platform layout id to the local constant 1. SparseIntArray.get returns 0 for an
   * unknown key, which is why local constants start at 1 and both getDataBinder methods test for >
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.design_additional_fields_item, LAYOUT_DESIGNADDITIONALFIELDSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DESIGNADDITIONALFIELDSITEM: {
          // The tag records which layout variant the view was inflated from. Only the _0 variant
          // is accepted, and any other tag string throws rather than returning null.
          if ("layout/design_additional_fields_item_0".equals(tag)) {
            return new DesignAdditionalFieldsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for design_additional_fields_item is invalid. Received: " + tag);
        }
      }
    }
    // A null result signals that this module has no binding for layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, just as a null tag does, which matches the not-found value of the
    // table above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The switch below has no cases, so even a known layoutId whose first view is tagged falls
    // through to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names here; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/design_additional_fields_item_0", R.layout.design_additional_fields_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
