/*
 * Serves as the data binding mapper for this package: it answers binding, layout-ID and
 * property-name queries from its own tables, and it lists the mappers of other modules that are
 * consulted as well. No entries are added to either layout table in this class, so the
 * getDataBinder methods return null, and getLayoutId returns 0 unless a tag was put into
 * InnerLayoutIdLookup. convertBrIdToString yields the names filled in for IDs 0 to 51.
 * collectDependencies builds fresh mapper instances in a fixed order on each call.
 */
package ru.gardetra.sbis.showcase.orderflow;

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
  /**
   * Maps a layout resource ID to an internal index; it is private, created with no entries and
   * nothing here adds any, so get returns its default 0 for every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes count as known layouts; with the table empty this test is false for
    // any layoutId, the tag check is skipped, and the method reaches return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checks for null and zero length first, because views[0] below would otherwise throw.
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
    // A missing key yields null from the map, which is turned into 0 rather than unboxed, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys that were never put, so an ID outside 0 to 51, such as
    // 52, comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 matches the number of mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_obnera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.business.receipt.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.timer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 52 names under consecutive keys 0 to 51, sized so the array needs no growth; the keys
     * follow their own numbering, not BR's, for example viewModel is 45 here and 116 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "CheckedChangeListener");
      sKeys.put(3, "ItemClickHandler");
      sKeys.put(4, "NotificationSettingsCreateReminderVM");
      sKeys.put(5, "NotificationSettingsDaysVM");
      sKeys.put(6, "NotificationSettingsHeaderVM");
      sKeys.put(7, "NotificationSettingsReminderVM");
      sKeys.put(8, "NotificationSettingsSeparatorVM");
      sKeys.put(9, "NotificationSettingsSimpleToggleVM");
      sKeys.put(10, "NotificationSettingsTextVM");
      sKeys.put(11, "NotificationSettingsTimeIntervalVM");
      sKeys.put(12, "NotificationSettingsTimeValueVM");
      sKeys.put(13, "NotificationSettingsToggleVM");
      sKeys.put(14, "NotificationSettingsTypeToggleVM");
      sKeys.put(15, "NotificationSettingsWithNestedVM");
      sKeys.put(16, "NotifyIntervalTypeVM");
      sKeys.put(17, "SettingsFontCheckVM");
      sKeys.put(18, "SubtypeToNotifyVM");
      sKeys.put(19, "ThumbnailListItem");
      sKeys.put(20, "actionBack");
      sKeys.put(21, "actionClick");
      sKeys.put(22, "actionClickHandler");
      sKeys.put(23, "arrowSide");
      sKeys.put(24, "changingAccessRightType");
      sKeys.put(25, "checkboxIcon");
      sKeys.put(26, "clickHandler");
      sKeys.put(27, "currentAccessRightType");
      sKeys.put(28, "description");
      sKeys.put(29, "imageResId");
      sKeys.put(30, "infoSide");
      sKeys.put(31, "isCategorySecondLine");
      sKeys.put(32, "isInitialProgress");
      sKeys.put(33, "isVisibleBreadcrumbs");
      sKeys.put(34, "message");
      sKeys.put(35, "model");
      sKeys.put(36, "packUnderlined");
      sKeys.put(37, "padding");
      sKeys.put(38, "refreshView");
      sKeys.put(39, "stateProvider");
      sKeys.put(40, "termTitle");
      sKeys.put(41, "thisAccessRightType");
      sKeys.put(42, "title");
      sKeys.put(43, "unaccentedBalance");
      sKeys.put(44, "uploadActionClickHandler");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "viewParams");
      sKeys.put(47, "viewSate");
      sKeys.put(48, "viewState");
      sKeys.put(49, "visibility");
      sKeys.put(50, "vm");
      sKeys.put(51, "width");
    }

    /**
     * The private constructor leaves the class usable only through its static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Created empty with capacity 0, and no entries are put into it in this class, which is why
     * getLayoutId falls back to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
