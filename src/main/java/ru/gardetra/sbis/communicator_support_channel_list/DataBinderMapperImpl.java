/*
 * Maps this module's layouts to their data binding classes for the androidx data binding library.
 * A layout resource id is first turned into a small local number. Only a view whose tag is the
 * exact expected string is wrapped in its binding class, and layouts not listed here yield null.
 * The class also lists the mappers of the modules this one depends on, and it keeps lookups from
 * layout tags to resource ids and from local binding ids to names.
 */
package ru.gardetra.sbis.communicator_support_channel_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator_support_channel_list.databinding.CommunicatorSupportChannelListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is the local number for the single layout. It must be above zero because getDataBinder
   * treats 0 as not found.
   */
  private static final int LAYOUT_COMMUNICATORSUPPORTCHANNELLISTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The table is filled once at class load, and SparseIntArray.get returns 0 for any layout id
    // not put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.communicator_support_channel_list.R.layout.communicator_support_channel_list_item, LAYOUT_COMMUNICATORSUPPORTCHANNELLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below, one per dependency module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.crm.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator_support_consultation_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout does not belong to this module, so control falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag throws before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNICATORSUPPORTCHANNELLISTITEM: {
          // Only this exact tag string is accepted; any other tag on this layout throws
          // IllegalArgumentException carrying the received value.
          if("layout/communicator_support_channel_list_item_0".equals(tag)) {
            return new CommunicatorSupportChannelListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for communicator_support_channel_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check by mapping the expected tag to the layout resource id, and a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 12, such as 13, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The method returns null for every input it lets through: a null or empty array, an unknown
    // layout, or a known layout whose first view is tagged. Only a known layout with an untagged
    // first view throws.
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
  public static class InnerBrLookup {
    /**
     * Local binding ids 0 to 12 follow name order with capitalised names first. They differ from
     * the numbers in BR, where viewModel is 116 rather than 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "stateProvider");
      sKeys.put(8, "thisAccessRightType");
      sKeys.put(9, "title");
      sKeys.put(10, "uploadActionClickHandler");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewParams");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * There is one entry per layout handled here, keyed by the same tag string that getDataBinder
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/communicator_support_channel_list_item_0", ru.gardetra.sbis.communicator_support_channel_list.R.layout.communicator_support_channel_list_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
