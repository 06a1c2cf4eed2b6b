/*
 * Resolves layout ids, layout tags and variable ids to binding objects and names for one layout,
 * the settings font check list item. It also hands the data binding runtime nine mappers from
 * other packages through collectDependencies. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and only a positive number leads on to the tag
 * check.
 */
package ru.gardetra.sbis.application_tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.application_tools.databinding.ApplicationToolsSettingsFontCheckListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_APPLICATIONTOOLSSETTINGSFONTCHECKLISTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.application_tools_settings_font_check_list_item, LAYOUT_APPLICATIONTOOLSSETTINGSFONTCHECKLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException. Any tag other than the exact string below throws
      // IllegalArgumentException, so only a view carrying that tag gets a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPLICATIONTOOLSSETTINGSFONTCHECKLISTITEM: {
          if ("layout/application_tools_settings_font_check_list_item_0".equals(tag)) {
            return new ApplicationToolsSettingsFontCheckListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for application_tools_settings_font_check_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids reach here: any layout not put in the lookup gets local number 0 and
    // returns null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays give null. For a known layout only the first view's tag is checked, and
    // that path also ends in null.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a tag not registered in InnerLayoutIdLookup, and that becomes 0,
    // the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, since SparseArray.get gives null for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/application_tools_settings_font_check_list_item_0", R.layout.application_tools_settings_font_check_list_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
