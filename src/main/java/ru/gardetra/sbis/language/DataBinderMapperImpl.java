/*
 * Resolves data-binding classes for the two layouts of this module. A resource layout id is first
 * mapped to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * equal the exact "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId
 * runs the reverse path, from tag to resource id. Layouts that are not known here give null or 0,
 * and collectDependencies names three further mappers.
 */
package ru.gardetra.sbis.language;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.language.databinding.LanguagePanelFragmentBindingImpl;
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown layout, and the > 0
   * checks treat 0 as not found.
   */
  private static final int LAYOUT_LANGUAGEPANELFRAGMENT = 1;
  private static final int LAYOUT_LANGUAGEWINDOWCONTENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.language.R.layout.language_panel_fragment, LAYOUT_LANGUAGEPANELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.language.R.layout.language_window_content, LAYOUT_LANGUAGEWINDOWCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout that is not in the table, the method skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout without a tag is an error and is not treated as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LANGUAGEPANELFRAGMENT: {
          // Tag "layout/language_panel_fragment_0" builds LanguagePanelFragmentBindingImpl. Any
          // other tag on this layout throws IllegalArgumentException that quotes the received tag.
          if ("layout/language_panel_fragment_0".equals(tag)) {
            return new LanguagePanelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_panel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEWINDOWCONTENT: {
          // Same rule as the panel case: only "layout/language_window_content_0" builds
          // LanguageWindowContentBindingImpl, and other tags throw.
          if ("layout/language_window_content_0".equals(tag)) {
            return new LanguageWindowContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_window_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so the multi-root overload returns null even for both known
      // layouts once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/language_window_content_0" gives R.layout.language_window_content. An
    // unknown tag gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is rebuilt on every call and holds three mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only BR id 0, "_all", is known; convertBrIdToString returns null for any other id.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys are the same strings that getDataBinder compares against the view tag, so the
      // two must stay in step.
      sKeys.put("layout/language_panel_fragment_0", ru.gardetra.sbis.language.R.layout.language_panel_fragment);
      sKeys.put("layout/language_window_content_0", ru.gardetra.sbis.language.R.layout.language_window_content);
    }
  }
}
