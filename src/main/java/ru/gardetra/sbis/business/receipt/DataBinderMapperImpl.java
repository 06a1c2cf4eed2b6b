/*
 * Maps the receipt module's layout resource ids to binding classes and back. An R.layout id is
 * first turned into a small local number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. A switch
 * on that number then checks the root view's tag against the one expected string before
 * constructing the matching binding. getLayoutId goes the other way, from tag string to layout id,
 * and convertBrIdToString names the two BR ids this module uses. collectDependencies hands the
 * data binding framework two more mappers, from the base adapters library and the design module,
 * to consult as well.
 */
package ru.gardetra.sbis.business.receipt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemLinkedV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemNoPurchaseV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelHeaderBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelHeaderV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelNameBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelNameV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelRecordV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemReturnV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemStubBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryV2BindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptViewToolbarBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptWorkerV2BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * can therefore read 0 as "not a layout of this module".
   */
  private static final int LAYOUT_RECEIPTITEMLINKEDV2 = 1;

  private static final int LAYOUT_RECEIPTITEMNOPURCHASEV2 = 2;

  private static final int LAYOUT_RECEIPTITEMPANELHEADER = 3;

  private static final int LAYOUT_RECEIPTITEMPANELHEADERV2 = 4;

  private static final int LAYOUT_RECEIPTITEMPANELNAME = 5;

  private static final int LAYOUT_RECEIPTITEMPANELNAMEV2 = 6;

  private static final int LAYOUT_RECEIPTITEMPANELRECORDV2 = 7;

  private static final int LAYOUT_RECEIPTITEMPURCHASE = 8;

  private static final int LAYOUT_RECEIPTITEMPURCHASEV2 = 9;

  private static final int LAYOUT_RECEIPTITEMRETURNV2 = 10;

  private static final int LAYOUT_RECEIPTITEMSTUB = 11;

  private static final int LAYOUT_RECEIPTITEMSUMMARYV2 = 12;

  private static final int LAYOUT_RECEIPTVIEWTOOLBAR = 13;

  private static final int LAYOUT_RECEIPTWORKERV2 = 14;

  /**
   * The capacity of 14 is only an initial size matching the fourteen entries below; the array
   * grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are the module's R.layout ids and values are the local numbers above. Each layout
    // appears once, so the mapping is one-to-one and every local number has exactly one switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_linked_v2, LAYOUT_RECEIPTITEMLINKEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_no_purchase_v2, LAYOUT_RECEIPTITEMNOPURCHASEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header, LAYOUT_RECEIPTITEMPANELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header_v2, LAYOUT_RECEIPTITEMPANELHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name, LAYOUT_RECEIPTITEMPANELNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name_v2, LAYOUT_RECEIPTITEMPANELNAMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_record_v2, LAYOUT_RECEIPTITEMPANELRECORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_purchase, LAYOUT_RECEIPTITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_purchase_v2, LAYOUT_RECEIPTITEMPURCHASEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_return_v2, LAYOUT_RECEIPTITEMRETURNV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_stub, LAYOUT_RECEIPTITEMSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_item_summary_v2, LAYOUT_RECEIPTITEMSUMMARYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_view_toolbar, LAYOUT_RECEIPTVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.receipt.R.layout.receipt_worker_v2, LAYOUT_RECEIPTWORKERV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.receipt_item_stub yields 11, so the LAYOUT_RECEIPTITEMSTUB case runs.
    // A layout id from another module yields 0, the block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tagged root view. A missing tag throws RuntimeException
      // here instead of falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a "layout/" prefix and a "_0"
      // suffix. Any other value throws IllegalArgumentException, which quotes the tag it received.
      // Every case either returns or throws, so no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_RECEIPTITEMLINKEDV2: {
          if ("layout/receipt_item_linked_v2_0".equals(tag)) {
            return new ReceiptItemLinkedV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_linked_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMNOPURCHASEV2: {
          if ("layout/receipt_item_no_purchase_v2_0".equals(tag)) {
            return new ReceiptItemNoPurchaseV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_no_purchase_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPANELHEADER: {
          if ("layout/receipt_item_panel_header_0".equals(tag)) {
            return new ReceiptItemPanelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPANELHEADERV2: {
          if ("layout/receipt_item_panel_header_v2_0".equals(tag)) {
            return new ReceiptItemPanelHeaderV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_header_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPANELNAME: {
          if ("layout/receipt_item_panel_name_0".equals(tag)) {
            return new ReceiptItemPanelNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_name is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPANELNAMEV2: {
          if ("layout/receipt_item_panel_name_v2_0".equals(tag)) {
            return new ReceiptItemPanelNameV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_name_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPANELRECORDV2: {
          if ("layout/receipt_item_panel_record_v2_0".equals(tag)) {
            return new ReceiptItemPanelRecordV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_record_v2 is invalid. Received: " + tag);
        }
        // The plain and v2 variants of purchase, panel name and panel header are separate layouts.
        // Each has its own local number, tag and binding class, so one is never built for the
        // other.
        case  LAYOUT_RECEIPTITEMPURCHASE: {
          if ("layout/receipt_item_purchase_0".equals(tag)) {
            return new ReceiptItemPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPURCHASEV2: {
          if ("layout/receipt_item_purchase_v2_0".equals(tag)) {
            return new ReceiptItemPurchaseV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_purchase_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMRETURNV2: {
          if ("layout/receipt_item_return_v2_0".equals(tag)) {
            return new ReceiptItemReturnV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_return_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMSTUB: {
          if ("layout/receipt_item_stub_0".equals(tag)) {
            return new ReceiptItemStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMSUMMARYV2: {
          if ("layout/receipt_item_summary_v2_0".equals(tag)) {
            return new ReceiptItemSummaryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_summary_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTVIEWTOOLBAR: {
          if ("layout/receipt_view_toolbar_0".equals(tag)) {
            return new ReceiptViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTWORKERV2: {
          if ("layout/receipt_worker_v2_0".equals(tag)) {
            return new ReceiptWorkerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_worker_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fourteen above. Returning null leaves the
    // view to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view overload returns null for null or empty input rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // RuntimeException; otherwise this overload ends with null.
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
    // A null tag gives 0, the same result as an unknown tag, so callers get a single "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/receipt_item_stub_0" gives R.layout.receipt_item_stub, while
    // "layout/receipt_item_stub" without the suffix is no key and gives 0. The null check comes
    // before unboxing, so a miss cannot throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all and BR.viewModel, since SparseArray.get gives
    // null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that Java fills the array on first use of convertBrIdToString, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder: tag string to R.layout id for the same
   * fourteen layouts. A layout added to only one of this map, INTERNAL_LAYOUT_ID_LOOKUP or the
   * switch would resolve in one direction only.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/receipt_item_linked_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_linked_v2);
      sKeys.put("layout/receipt_item_no_purchase_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_no_purchase_v2);
      sKeys.put("layout/receipt_item_panel_header_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header);
      sKeys.put("layout/receipt_item_panel_header_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_header_v2);
      sKeys.put("layout/receipt_item_panel_name_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name);
      sKeys.put("layout/receipt_item_panel_name_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_name_v2);
      sKeys.put("layout/receipt_item_panel_record_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_panel_record_v2);
      sKeys.put("layout/receipt_item_purchase_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_purchase);
      sKeys.put("layout/receipt_item_purchase_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_purchase_v2);
      sKeys.put("layout/receipt_item_return_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_return_v2);
      sKeys.put("layout/receipt_item_stub_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_stub);
      sKeys.put("layout/receipt_item_summary_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_item_summary_v2);
      sKeys.put("layout/receipt_view_toolbar_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_view_toolbar);
      sKeys.put("layout/receipt_worker_v2_0", ru.gardetra.sbis.business.receipt.R.layout.receipt_worker_v2);
    }
  }
}
