/*
 * Maps this module's three data-bound layouts to their binding classes for the data binding
 * runtime. getDataBinder turns a layout resource id into a small local index, checks that the
 * view's tag names the expected layout, and builds that binding. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString gives names for bindable variable ids.
 * Layouts and ids unknown here are left to the mappers returned by collectDependencies.
 */
package ru.gardetra.sbis.list;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.util.SparseIntArray;

import ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBindingImpl;
import ru.gardetra.sbis.list.databinding.ListScreenBindingImpl;
import ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBindingImpl;

/**
 * Маппер привязок модуля: экран списка с обновлением, заглушкой и прогрессом.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this module does not own.
   */
  private static final int LAYOUT_LISTREFRESHABLELISTSCREEN = 1;

  private static final int LAYOUT_LISTSCREEN = 2;

  private static final int LAYOUT_LISTWITHPROGRESSANDSTUB = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_refreshable_list_screen, LAYOUT_LISTREFRESHABLELISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen, LAYOUT_LISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_with_progress_and_stub, LAYOUT_LISTWITHPROGRESSANDSTUB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from elsewhere maps to 0, skips the tag checks and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The choice of binding relies on the root view's tag naming the layout, so a missing tag is
      // an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTREFRESHABLELISTSCREEN: {
          // Only the tag ending in "_0" is known for each layout. Any other tag raises
          // IllegalArgumentException that quotes the received tag.
          if ("layout/list_refreshable_list_screen_0".equals(tag)) {
            return new ListRefreshableListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_refreshable_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSCREEN: {
          if ("layout/list_screen_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTWITHPROGRESSANDSTUB: {
          if ("layout/list_with_progress_and_stub_0".equals(tag)) {
            return new ListWithProgressAndStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_with_progress_and_stub is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of the three layouts is handled in the form that has several root views, so this form
   * always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value used for a missing layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table, such as one declared elsewhere, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned so the runtime can look there for layouts and ids this
    // module does not declare.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of bindable ids: the _all id and viewModel are the only entries this table holds.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Tag to resource id table for getLayoutId. Its keys must match the tags checked in
   * getDataBinder, or the two lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/list_refreshable_list_screen_0", ru.gardetra.sbis.list.R.layout.list_refreshable_list_screen);
      sKeys.put("layout/list_screen_0", ru.gardetra.sbis.list.R.layout.list_screen);
      sKeys.put("layout/list_with_progress_and_stub_0", ru.gardetra.sbis.list.R.layout.list_with_progress_and_stub);
    }
  }
}
