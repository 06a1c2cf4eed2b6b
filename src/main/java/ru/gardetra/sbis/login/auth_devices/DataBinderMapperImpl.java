/*
 * Turns this module's three data-binding layouts into their binding objects. A resource layout id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The root view's tag
 * must then equal the expected "layout/<name>_0" string before the matching BindingImpl is
 * constructed. getLayoutId does the reverse, from tag string to resource id, and
 * convertBrIdToString gives names for binding variable ids. Ids this mapper does not recognise
 * yield null or 0, so the dependency mapper returned by collectDependencies can answer for them.
 */
package ru.gardetra.sbis.login.auth_devices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and view tags to binding classes. Layouts from other modules are
 * left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_AUTHDEVICESCHANGEPASSWORDPREFERENCESWITCH = 1;
  private static final int LAYOUT_AUTHDEVICESDELETEACCOUNTPREFERENCESWITCH = 2;
  private static final int LAYOUT_AUTHDEVICESLOCKPREFERENCE = 3;

  /**
   * The capacity of 3 matches the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_change_password_preference_switch, LAYOUT_AUTHDEVICESCHANGEPASSWORDPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_delete_account_preference_switch, LAYOUT_AUTHDEVICESDELETEACCOUNTPREFERENCESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_lock_preference, LAYOUT_AUTHDEVICESLOCKPREFERENCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the lock preference's resource id maps to 3. Any other id maps to 0, skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag decides which binding to build, so a known layout whose root has no tag is an
      // error and not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHDEVICESCHANGEPASSWORDPREFERENCESWITCH: {
          // Only the "_0" tag is accepted for this layout; any other tag value goes to the
          // IllegalArgumentException below.
          if("layout/auth_devices_change_password_preference_switch_0".equals(tag)) {
            return new ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_change_password_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDEVICESDELETEACCOUNTPREFERENCESWITCH: {
          if("layout/auth_devices_delete_account_preference_switch_0".equals(tag)) {
            return new ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_delete_account_preference_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHDEVICESLOCKPREFERENCE: {
          if("layout/auth_devices_lock_preference_0".equals(tag)) {
            return new ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesLockPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_devices_lock_preference is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but every path through this method
    // ends in null or an exception.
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
    // A null tag returns 0, the same value returned for a tag that is not among the three keys.
    if (tag == null) {
      return 0;
    }
    // The map is filled in InnerLayoutIdLookup's static initializer, which runs on first use of
    // that nested class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has capacity 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all", data binding's id for "every property". viewModel is the only named
      // variable in this module.
      sKeys.put(0, "_all");
      sKeys.put(ru.gardetra.sbis.login.auth_devices.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys must be identical to the tag strings tested in getDataBinder, so that the
      // forward and reverse lookups agree.
      sKeys.put("layout/auth_devices_change_password_preference_switch_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_change_password_preference_switch);
      sKeys.put("layout/auth_devices_delete_account_preference_switch_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_delete_account_preference_switch);
      sKeys.put("layout/auth_devices_lock_preference_0", ru.gardetra.sbis.login.auth_devices.R.layout.auth_devices_lock_preference);
    }
  }
}
