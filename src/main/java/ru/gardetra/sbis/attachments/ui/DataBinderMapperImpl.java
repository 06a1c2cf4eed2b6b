/*
 * Maps this module's three card layouts to binding objects. A layout resource ID is first turned
 * into a local code from 1 to 3 through a static SparseIntArray. The view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding is built. The reverse
 * lookups (tag to layout ID, and BR ID to variable name) use two nested static tables filled in
 * static initialisers. collectDependencies adds the base adapters mapper so that lookups can go on
 * there.
 */
package ru.gardetra.sbis.attachments.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.ui.databinding.AttachmentAdaptivePrintFormListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadCardListItemBindingImpl;

/**
 * Resolves this module's three bound card layouts to their binding classes. Unknown layout IDs
 * return null so other mappers can try them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM = 1;

  private static final int LAYOUT_ATTACHMENTCARDLISTITEM = 2;

  private static final int LAYOUT_ATTACHMENTUPLOADCARDLISTITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_adaptive_print_form_list_item, LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_card_list_item, LAYOUT_ATTACHMENTCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_card_list_item, LAYOUT_ATTACHMENTUPLOADCARDLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an ID not put in the static block reads back as 0 and goes straight to return null.
    // attachment_card_list_item reads back as 2 and reaches the second case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required to confirm which layout the view came from. A missing tag throws rather
      // than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM: {
          // The tag must match exactly, including the _0 suffix. A known layout with any other tag
          // throws IllegalArgumentException instead of returning null, so a mismatch never yields
          // a binding of the wrong type.
          if ("layout/attachment_adaptive_print_form_list_item_0".equals(tag)) {
            return new AttachmentAdaptivePrintFormListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_adaptive_print_form_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTCARDLISTITEM: {
          if ("layout/attachment_card_list_item_0".equals(tag)) {
            return new AttachmentCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADCARDLISTITEM: {
          if ("layout/attachment_upload_card_list_item_0".equals(tag)) {
            return new AttachmentUploadCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_card_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For this module's layouts, a first view without a tag
    // still throws.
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
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same value the forward lookup reads back for a
    // layout it does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a BR ID not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six BR names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.actionClickHandler, "actionClickHandler");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.uploadActionClickHandler, "uploadActionClickHandler");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewParams, "viewParams");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must be the same strings that getDataBinder compares tags against, otherwise
     * getLayoutId and getDataBinder disagree about which layouts this module owns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/attachment_adaptive_print_form_list_item_0", R.layout.attachment_adaptive_print_form_list_item);
      sKeys.put("layout/attachment_card_list_item_0", R.layout.attachment_card_list_item);
      sKeys.put("layout/attachment_upload_card_list_item_0", R.layout.attachment_upload_card_list_item);
    }
  }
}
