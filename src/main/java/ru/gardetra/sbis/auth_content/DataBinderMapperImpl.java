/*
 * Maps this module's layouts and tags to bindings, a mapping that is empty, and points the data
 * binding runtime at the mappers of five other modules. Both layout tables are empty, so every
 * layout query here returns null or 0.
 */
package ru.gardetra.sbis.auth_content;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module declares no bound layouts of its own
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Looks the id up in InnerBrLookup's four entries, keyed 0 to 3. Any other id gives null,
    // because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup table is empty, so get returns its default of 0. The check therefore never
    // throws, and the method always returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    // A null tag returns 0 before the map is consulted. Any other tag also ends at 0, because
    // InnerLayoutIdLookup holds no keys.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] is never read from a null or empty
    // array.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(0);

    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(4);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(3, "viewModel");
    }

    private InnerBrLookup() {}
  }
}
