/*
 * Resolves the thirteen logging layouts to their binding classes for the AndroidX data binding
 * runtime. getLayoutId turns a root view tag such as "layout/logging_main_fragment_0" into an
 * R.layout id through InnerLayoutIdLookup. getDataBinder maps an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13, checks the view's tag against that
 * layout, and then constructs the matching binding. Ids this module doesn't know yield 0 or null
 * instead of an error, and collectDependencies lists the mappers of other modules. All tables are
 * static, filled once in static initializers and only read afterwards.
 */
package ru.gardetra.sbis.logging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.logging.databinding.LoggingHostFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingItemSliderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItemBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageProgressBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingPackagesFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingHeaderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemCategoryBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemLogQueryPlanBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemValueBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemWifiSliderBindingImpl;

/**
 * Every lookup reads static tables, so each instance behaves the same as any other and carries no
 * state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 13 and never use 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it doesn't hold; a layout numbered 0 could not
   * be told apart from a miss.
   */
  private static final int LAYOUT_LOGGINGHOSTFRAGMENT = 1;

  private static final int LAYOUT_LOGGINGITEMSLIDER = 2;

  private static final int LAYOUT_LOGGINGLOGPACKAGEITEM = 3;

  private static final int LAYOUT_LOGGINGLOGPACKAGEPROGRESS = 4;

  private static final int LAYOUT_LOGGINGMAINFRAGMENT = 5;

  private static final int LAYOUT_LOGGINGPACKAGESFRAGMENT = 6;

  private static final int LAYOUT_LOGGINGSENDLOGDIALOG = 7;

  private static final int LAYOUT_LOGGINGSETTINGHEADER = 8;

  private static final int LAYOUT_LOGGINGSETTINGSFRAGMENT = 9;

  private static final int LAYOUT_LOGGINGSETTINGSITEMCATEGORY = 10;

  private static final int LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN = 11;

  private static final int LAYOUT_LOGGINGSETTINGSITEMVALUE = 12;

  private static final int LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER = 13;

  /**
   * Maps R.layout ids to the local numbers above. SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads that 0 as a layout that isn't one of these. The initial capacity of 13
   * matches the 13 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once when the class is initialized, before any method can read it. Each of the 13
    // puts pairs a layout resource with its local number, and the same layout appears again, keyed
    // by tag, in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_host_fragment, LAYOUT_LOGGINGHOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_item_slider, LAYOUT_LOGGINGITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_item, LAYOUT_LOGGINGLOGPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_log_package_progress, LAYOUT_LOGGINGLOGPACKAGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_main_fragment, LAYOUT_LOGGINGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_packages_fragment, LAYOUT_LOGGINGPACKAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_send_log_dialog, LAYOUT_LOGGINGSENDLOGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_setting_header, LAYOUT_LOGGINGSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_fragment, LAYOUT_LOGGINGSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_category, LAYOUT_LOGGINGSETTINGSITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_log_query_plan, LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_value, LAYOUT_LOGGINGSETTINGSITEMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logging_settings_item_wifi_slider, LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below. Each call builds a new list
    // with new mapper instances rather than reusing a cached one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The listed mappers cover the base adapters library and other app modules; this mapper itself
    // answers only for its own 13 layouts and gives 0 or null for any other.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.app_file_browser.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.logging_send_log_dialog yields 7, which selects the
    // LAYOUT_LOGGINGSENDLOGDIALOG case. A layout from another module yields 0, so the whole block
    // is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so a foreign layout whose view
      // has no tag still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGGINGHOSTFRAGMENT: {
          // The tag must equal this layout's exact string. equals is called on the literal, so a
          // tag that isn't a String simply fails the comparison.
          if ("layout/logging_host_fragment_0".equals(tag)) {
            return new LoggingHostFragmentBindingImpl(component, view);
          }
          // A non-matching tag means the view's tag and layoutId disagree, so the method throws
          // and reports the received tag instead of building a binding for the wrong layout.
          throw new IllegalArgumentException("The tag for logging_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGITEMSLIDER: {
          if ("layout/logging_item_slider_0".equals(tag)) {
            return new LoggingItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEITEM: {
          if ("layout/logging_log_package_item_0".equals(tag)) {
            return new LoggingLogPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEPROGRESS: {
          if ("layout/logging_log_package_progress_0".equals(tag)) {
            return new LoggingLogPackageProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGMAINFRAGMENT: {
          if ("layout/logging_main_fragment_0".equals(tag)) {
            return new LoggingMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGPACKAGESFRAGMENT: {
          if ("layout/logging_packages_fragment_0".equals(tag)) {
            return new LoggingPackagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_packages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSENDLOGDIALOG: {
          if ("layout/logging_send_log_dialog_0".equals(tag)) {
            return new LoggingSendLogDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_send_log_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGHEADER: {
          if ("layout/logging_setting_header_0".equals(tag)) {
            return new LoggingSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSFRAGMENT: {
          if ("layout/logging_settings_fragment_0".equals(tag)) {
            return new LoggingSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMCATEGORY: {
          if ("layout/logging_settings_item_category_0".equals(tag)) {
            return new LoggingSettingsItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMLOGQUERYPLAN: {
          if ("layout/logging_settings_item_log_query_plan_0".equals(tag)) {
            return new LoggingSettingsItemLogQueryPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_log_query_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMVALUE: {
          if ("layout/logging_settings_item_value_0".equals(tag)) {
            return new LoggingSettingsItemValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMWIFISLIDER: {
          if ("layout/logging_settings_item_wifi_slider_0".equals(tag)) {
            return new LoggingSettingsItemWifiSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_wifi_slider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layoutId values missing from INTERNAL_LAYOUT_ID_LOOKUP; every local number
    // has its own case that either returns or throws, so the switch never falls out to here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers see one result for both.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/logging_item_slider_0" returns R.layout.logging_item_slider, which
    // getDataBinder then turns into local number 2. Only tags ending in _0 have entries, so the
    // same name with any other suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing the null from a missing key would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ids 0, 1 and 2 are mapped. SparseArray.get returns null for any other id, and
    // that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Only values > 0 are mapped in this function.
    if ((view != null) && (view.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)) {
      // Only the first view's tag is checked. For a known layout an untagged first view throws,
      // while a tagged one, an empty array, a null array or an unknown layout all end in null.
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names for the local binding ids used by convertBrIdToString. These numbers belong to this
   * mapper alone and are not the values of the BR constants, where CheckableOption is 8 and
   * viewModel is 116.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }

    /**
     * The private constructor means the class is used only through its static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each key is the exact tag string that
     * getDataBinder accepts for that layout. The two must change together, or getLayoutId would
     * return a layout id that getDataBinder then rejects for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/logging_host_fragment_0", R.layout.logging_host_fragment);
      sKeys.put("layout/logging_item_slider_0", R.layout.logging_item_slider);
      sKeys.put("layout/logging_log_package_item_0", R.layout.logging_log_package_item);
      sKeys.put("layout/logging_log_package_progress_0", R.layout.logging_log_package_progress);
      sKeys.put("layout/logging_main_fragment_0", R.layout.logging_main_fragment);
      sKeys.put("layout/logging_packages_fragment_0", R.layout.logging_packages_fragment);
      sKeys.put("layout/logging_send_log_dialog_0", R.layout.logging_send_log_dialog);
      sKeys.put("layout/logging_setting_header_0", R.layout.logging_setting_header);
      sKeys.put("layout/logging_settings_fragment_0", R.layout.logging_settings_fragment);
      sKeys.put("layout/logging_settings_item_category_0", R.layout.logging_settings_item_category);
      sKeys.put("layout/logging_settings_item_log_query_plan_0", R.layout.logging_settings_item_log_query_plan);
      sKeys.put("layout/logging_settings_item_value_0", R.layout.logging_settings_item_value);
      sKeys.put("layout/logging_settings_item_wifi_slider_0", R.layout.logging_settings_item_wifi_slider);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
