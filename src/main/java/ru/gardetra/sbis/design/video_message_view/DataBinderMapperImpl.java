/*
 * Its layout tables are empty, so getDataBinder returns null for every layout and getLayoutId
 * returns 0 for every tag. convertBrIdToString turns eight local property ids, 0 to 7, back into
 * names. collectDependencies returns 13 other mappers for the caller to consult, among them the
 * one in ru.gardetra.sbis.design.utils.
 */
package ru.gardetra.sbis.design.video_message_view;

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

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This is always 0 because the table has no entries, so the tag test is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // This guards the read of views[0] below; a null or empty array yields null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the empty map gives null, which is turned into 0 before it can be unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are local ids: convertBrIdToString(6) gives "viewModel", whereas BR.viewModel is 116.
    // Any id outside 0 to 7, including 116, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen adds below. Each call builds new instances in this fixed
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Entries are put out of key order, but SparseArray keeps its keys sorted, so insertion
      // order has no effect on lookups.
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "stateProvider");
      sKeys.put(5, "uploadActionClickHandler");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
