/*
 * Resolves Android data-binding requests for this module's layouts: given a layout resource id and
 * an inflated root view, or several roots, it picks and constructs the matching ViewDataBinding
 * subclass. A resource id is first translated through a SparseIntArray into a small local
 * constant. The root view's tag string then picks the variant for the resource folder the view was
 * inflated from: the default folder, sw600dp or w720dp-land. Two nested static tables answer the
 * reverse lookups, tag string to resource id and binding-variable id to name. Layouts not listed
 * here yield null or 0, and collectDependencies returns the mappers of other modules.
 */
package ru.gardetra.sbis.catalog_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.catalog_card.databinding.CatalogCardFragmentSelectionOptionNomenclatureBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrCalorificHeaderBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrCalorificItemBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrGroupBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrLogicalBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrNumberBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemAttrRichTextBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBalanceBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemBodyRetailBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemHeaderRetailBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierFolderBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemModifierFolderBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemNomContentsBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemNomContentsBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemPricesBalancesBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemRetailModifierBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemRetailModifierBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemSerialNumberBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemTitleBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutColumnRightBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutMarkedProductionGroupBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomTypeVatRateBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomTypeVatRateBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureRetailBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardNomenclatureToolbarBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBindingImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardProdInfoBindingSw600dpImpl;
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardRetailModifiersListViewBindingImpl;

/**
 * Extends DataBinderMapper and overrides its lookup methods. It holds no instance state, so every
 * method reads only static tables and its arguments, and one instance can answer any number of
 * calls.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local layout constants run from 1 to 28 and must stay distinct and positive.
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as unknown. Each value is also a case label in a switch, so two equal constants would fail to
   * compile.
   */
  private static final int LAYOUT_CATALOGCARDFRAGMENTSELECTIONOPTIONNOMENCLATURE = 1;

  private static final int LAYOUT_CATALOGCARDITEMATTR = 2;

  private static final int LAYOUT_CATALOGCARDITEMATTRCALORIFICHEADER = 3;

  private static final int LAYOUT_CATALOGCARDITEMATTRCALORIFICITEM = 4;

  private static final int LAYOUT_CATALOGCARDITEMATTRGROUP = 5;

  private static final int LAYOUT_CATALOGCARDITEMATTRLOGICAL = 6;

  private static final int LAYOUT_CATALOGCARDITEMATTRNUMBER = 7;

  private static final int LAYOUT_CATALOGCARDITEMATTRRICHTEXT = 8;

  private static final int LAYOUT_CATALOGCARDITEMBALANCE = 9;

  /**
   * Local constant 10 has two binding classes, chosen by tag in getDataBinder. Several other
   * constants likewise cover a default variant and a qualifier variant of one layout.
   */
  private static final int LAYOUT_CATALOGCARDITEMBODY = 10;

  private static final int LAYOUT_CATALOGCARDITEMBODYRETAIL = 11;

  private static final int LAYOUT_CATALOGCARDITEMHEADER = 12;

  private static final int LAYOUT_CATALOGCARDITEMHEADERRETAIL = 13;

  private static final int LAYOUT_CATALOGCARDITEMMODIFIER = 14;

  private static final int LAYOUT_CATALOGCARDITEMMODIFIERFOLDER = 15;

  private static final int LAYOUT_CATALOGCARDITEMNOMCONTENTS = 16;

  private static final int LAYOUT_CATALOGCARDITEMPRICESBALANCES = 17;

  private static final int LAYOUT_CATALOGCARDITEMRETAILMODIFIER = 18;

  private static final int LAYOUT_CATALOGCARDITEMSERIALNUMBER = 19;

  private static final int LAYOUT_CATALOGCARDITEMTITLE = 20;

  private static final int LAYOUT_CATALOGCARDLAYOUTCOLUMNRIGHT = 21;

  private static final int LAYOUT_CATALOGCARDLAYOUTMARKEDPRODUCTIONGROUP = 22;

  /**
   * The three nomenclature-related constants are declared out of numeric order (24, 25, then 23).
   * Only their values matter, since lookups go through the map and never through declaration
   * order.
   */
  private static final int LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE = 24;

  private static final int LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL = 25;

  private static final int LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE = 23;

  /**
   * Constants 26 to 28 close the sequence. The highest value equals the number of layouts this
   * mapper knows.
   */
  private static final int LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR = 26;

  private static final int LAYOUT_CATALOGCARDPRODINFO = 27;

  private static final int LAYOUT_CATALOGCARDRETAILMODIFIERSLISTVIEW = 28;

  /**
   * Translates an R.layout resource id into one of the local constants above. The capacity of 28
   * equals the number of put calls in the static block below, one per layout. Qualifier variants
   * of a layout share one resource id, so they share one entry here and are told apart later by
   * tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class is initialized. A new layout needs an entry here, a constant, a
    // switch case and tag keys in InnerLayoutIdLookup, or getDataBinder will return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_fragment_selection_option_nomenclature, LAYOUT_CATALOGCARDFRAGMENTSELECTIONOPTIONNOMENCLATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr, LAYOUT_CATALOGCARDITEMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_calorific_header, LAYOUT_CATALOGCARDITEMATTRCALORIFICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_calorific_item, LAYOUT_CATALOGCARDITEMATTRCALORIFICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_group, LAYOUT_CATALOGCARDITEMATTRGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_logical, LAYOUT_CATALOGCARDITEMATTRLOGICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_number, LAYOUT_CATALOGCARDITEMATTRNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_attr_rich_text, LAYOUT_CATALOGCARDITEMATTRRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_balance, LAYOUT_CATALOGCARDITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_body, LAYOUT_CATALOGCARDITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_body_retail, LAYOUT_CATALOGCARDITEMBODYRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_header, LAYOUT_CATALOGCARDITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_header_retail, LAYOUT_CATALOGCARDITEMHEADERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_modifier, LAYOUT_CATALOGCARDITEMMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_modifier_folder, LAYOUT_CATALOGCARDITEMMODIFIERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_nom_contents, LAYOUT_CATALOGCARDITEMNOMCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_prices_balances, LAYOUT_CATALOGCARDITEMPRICESBALANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_retail_modifier, LAYOUT_CATALOGCARDITEMRETAILMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_serial_number, LAYOUT_CATALOGCARDITEMSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_item_title, LAYOUT_CATALOGCARDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_column_right, LAYOUT_CATALOGCARDLAYOUTCOLUMNRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_marked_production_group, LAYOUT_CATALOGCARDLAYOUTMARKEDPRODUCTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_nom_type_vat_rate, LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_nomenclature, LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_layout_nomenclature_retail, LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_nomenclature_toolbar, LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_prod_info, LAYOUT_CATALOGCARDPRODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_card_retail_modifiers_list_view, LAYOUT_CATALOGCARDRETAILMODIFIERSLISTVIEW);
  }

  /**
   * Lists the mappers of the 17 modules this one depends on, starting with the library's
   * base-adapters mapper, so that layouts and binding ids this class does not know can be resolved
   * elsewhere. Each call builds a fresh list with new mapper instances. The initial capacity of 17
   * matches the number of add calls, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids outside 0 to 9 are absent
   * from that table, and SparseArray.get returns null for them. For example, 8 yields "viewModel"
   * and 10 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys is what runs that class's static block, so the name
    // table is built lazily on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout that has one root view. The resource id is mapped to a local
   * constant, the root's tag is required, and the exact tag string decides which folder-specific
   * class is instantiated. An unrecognized tag for a known layout throws IllegalArgumentException,
   * while an unknown layout id gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module SparseIntArray.get yields 0, so the tag check is skipped and
    // null is returned at the end. Example: R.layout.catalog_card_item_body maps to 10, which then
    // reaches the item-body case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper. Since 0 marks absence, no local
    // constant may ever be 0.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so every known layout enforces the same rule. A root
      // without a tag is an error, not a miss: it throws RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant from 1 to 28 has a case, and each case either returns a binding or
      // throws. So once this switch is entered, no path reaches the final return.
      switch(localizedLayoutId) {
        // Tags have the form folder/layoutName_0. The literal is the receiver of equals, so a tag
        // that is not a matching String fails the comparison and ends in the exception below.
        case  LAYOUT_CATALOGCARDFRAGMENTSELECTIONOPTIONNOMENCLATURE: {
          if ("layout/catalog_card_fragment_selection_option_nomenclature_0".equals(tag)) {
            return new CatalogCardFragmentSelectionOptionNomenclatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_fragment_selection_option_nomenclature is invalid. Received: " + tag);
        }
        // Layouts with a single folder accept exactly one tag. A tag with a qualifier prefix is
        // rejected for them, even when it names the same layout.
        case  LAYOUT_CATALOGCARDITEMATTR: {
          if ("layout/catalog_card_item_attr_0".equals(tag)) {
            return new CatalogCardItemAttrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRCALORIFICHEADER: {
          if ("layout/catalog_card_item_attr_calorific_header_0".equals(tag)) {
            return new CatalogCardItemAttrCalorificHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_calorific_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRCALORIFICITEM: {
          if ("layout/catalog_card_item_attr_calorific_item_0".equals(tag)) {
            return new CatalogCardItemAttrCalorificItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_calorific_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRGROUP: {
          if ("layout/catalog_card_item_attr_group_0".equals(tag)) {
            return new CatalogCardItemAttrGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRLOGICAL: {
          if ("layout/catalog_card_item_attr_logical_0".equals(tag)) {
            return new CatalogCardItemAttrLogicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_logical is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRNUMBER: {
          if ("layout/catalog_card_item_attr_number_0".equals(tag)) {
            return new CatalogCardItemAttrNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMATTRRICHTEXT: {
          if ("layout/catalog_card_item_attr_rich_text_0".equals(tag)) {
            return new CatalogCardItemAttrRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_attr_rich_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMBALANCE: {
          if ("layout/catalog_card_item_balance_0".equals(tag)) {
            return new CatalogCardItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_balance is invalid. Received: " + tag);
        }
        // Two variants exist here, the default folder and sw600dp. Example: a root tagged
        // "layout-sw600dp/catalog_card_item_body_0" fails the first test and gets
        // CatalogCardItemBodyBindingSw600dpImpl; a tag from any other folder falls to the
        // exception.
        case  LAYOUT_CATALOGCARDITEMBODY: {
          if ("layout/catalog_card_item_body_0".equals(tag)) {
            return new CatalogCardItemBodyBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_body_0".equals(tag)) {
            return new CatalogCardItemBodyBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_body is invalid. Received: " + tag);
        }
        // The retail body's alternate folder is w720dp-land rather than sw600dp, so its second
        // accepted tag uses that prefix.
        case  LAYOUT_CATALOGCARDITEMBODYRETAIL: {
          if ("layout/catalog_card_item_body_retail_0".equals(tag)) {
            return new CatalogCardItemBodyRetailBindingImpl(component, view);
          }
          if ("layout-w720dp-land/catalog_card_item_body_retail_0".equals(tag)) {
            return new CatalogCardItemBodyRetailBindingW720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_body_retail is invalid. Received: " + tag);
        }
        // These header constructors take a View array, so the single root is wrapped in a
        // one-element array. The same classes are also built by the View[] overload below.
        case  LAYOUT_CATALOGCARDITEMHEADER: {
          if ("layout/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingImpl(component, new View[]{view});
          }
          if ("layout-sw600dp/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingSw600dpImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_header is invalid. Received: " + tag);
        }
        // Here the qualifier tag is tested before the default one. Tags are compared exactly and
        // the two strings differ, so the order of the two checks does not change the result.
        case  LAYOUT_CATALOGCARDITEMHEADERRETAIL: {
          if ("layout-w720dp-land/catalog_card_item_header_retail_0".equals(tag)) {
            return new CatalogCardItemHeaderRetailBindingW720dpLandImpl(component, view);
          }
          if ("layout/catalog_card_item_header_retail_0".equals(tag)) {
            return new CatalogCardItemHeaderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_header_retail is invalid. Received: " + tag);
        }
        // The modifier, modifier-folder and nom-contents layouts each come in default and sw600dp
        // forms and take a single root view.
        case  LAYOUT_CATALOGCARDITEMMODIFIER: {
          if ("layout/catalog_card_item_modifier_0".equals(tag)) {
            return new CatalogCardItemModifierBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_modifier_0".equals(tag)) {
            return new CatalogCardItemModifierBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMMODIFIERFOLDER: {
          if ("layout/catalog_card_item_modifier_folder_0".equals(tag)) {
            return new CatalogCardItemModifierFolderBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_modifier_folder_0".equals(tag)) {
            return new CatalogCardItemModifierFolderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_modifier_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMNOMCONTENTS: {
          if ("layout/catalog_card_item_nom_contents_0".equals(tag)) {
            return new CatalogCardItemNomContentsBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_item_nom_contents_0".equals(tag)) {
            return new CatalogCardItemNomContentsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_nom_contents is invalid. Received: " + tag);
        }
        // Prices-balances exists only in the default folder, so an sw600dp-prefixed tag for it is
        // rejected with IllegalArgumentException.
        case  LAYOUT_CATALOGCARDITEMPRICESBALANCES: {
          if ("layout/catalog_card_item_prices_balances_0".equals(tag)) {
            return new CatalogCardItemPricesBalancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_prices_balances is invalid. Received: " + tag);
        }
        // The sw600dp variant is tested first, which again has no effect on which class is chosen.
        case  LAYOUT_CATALOGCARDITEMRETAILMODIFIER: {
          if ("layout-sw600dp/catalog_card_item_retail_modifier_0".equals(tag)) {
            return new CatalogCardItemRetailModifierBindingSw600dpImpl(component, view);
          }
          if ("layout/catalog_card_item_retail_modifier_0".equals(tag)) {
            return new CatalogCardItemRetailModifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_retail_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMSERIALNUMBER: {
          if ("layout/catalog_card_item_serial_number_0".equals(tag)) {
            return new CatalogCardItemSerialNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDITEMTITLE: {
          if ("layout/catalog_card_item_title_0".equals(tag)) {
            return new CatalogCardItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTCOLUMNRIGHT: {
          if ("layout/catalog_card_layout_column_right_0".equals(tag)) {
            return new CatalogCardLayoutColumnRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_column_right is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTMARKEDPRODUCTIONGROUP: {
          if ("layout/catalog_card_layout_marked_production_group_0".equals(tag)) {
            return new CatalogCardLayoutMarkedProductionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_marked_production_group is invalid. Received: " + tag);
        }
        // The VAT-rate, nomenclature and retail nomenclature layouts also wrap the root in an
        // array. This matches the View[] constructors that the other overload calls with the
        // caller's array.
        case  LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE: {
          if ("layout-sw600dp/catalog_card_layout_nom_type_vat_rate_0".equals(tag)) {
            return new CatalogCardLayoutNomTypeVatRateBindingSw600dpImpl(component, new View[]{view});
          }
          if ("layout/catalog_card_layout_nom_type_vat_rate_0".equals(tag)) {
            return new CatalogCardLayoutNomTypeVatRateBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nom_type_vat_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE: {
          if ("layout-sw600dp/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingSw600dpImpl(component, new View[]{view});
          }
          if ("layout/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature is invalid. Received: " + tag);
        }
        // The retail nomenclature layout's alternate folder is w720dp-land, checked before the
        // default tag.
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL: {
          if ("layout-w720dp-land/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(component, new View[]{view});
          }
          if ("layout/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDNOMENCLATURETOOLBAR: {
          if ("layout/catalog_card_nomenclature_toolbar_0".equals(tag)) {
            return new CatalogCardNomenclatureToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_nomenclature_toolbar is invalid. Received: " + tag);
        }
        // Product info has both default and sw600dp versions, tested in that order, and takes one
        // root view.
        case  LAYOUT_CATALOGCARDPRODINFO: {
          if ("layout/catalog_card_prod_info_0".equals(tag)) {
            return new CatalogCardProdInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/catalog_card_prod_info_0".equals(tag)) {
            return new CatalogCardProdInfoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_prod_info is invalid. Received: " + tag);
        }
        // This is the last case, constant 28. As in every case, the exception message includes the
        // received tag, so a mismatched inflation can be traced from the log.
        case  LAYOUT_CATALOGCARDRETAILMODIFIERSLISTVIEW: {
          if ("layout/catalog_card_retail_modifiers_list_view_0".equals(tag)) {
            return new CatalogCardRetailModifiersListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_card_retail_modifiers_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that
    // this mapper has no binding for it.
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id; a null tag and an unlisted tag both give
   * 0. Different folder tags of one layout return the same id. For example,
   * "layout/catalog_card_item_header_0" and "layout-sw600dp/catalog_card_item_header_0" both give
   * R.layout.catalog_card_item_header.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives the same 0 that a failed lookup would give. It also avoids touching
    // InnerLayoutIdLookup, so that holder's static block runs only once a non-null tag arrives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns a null Integer, so it is tested before unboxing; unboxing null directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for layouts inflated with several root views. Only four layouts accept this
   * form. For any other layout of this module the switch finds no case and the method returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. A layout from another module yields 0 and
    // goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other views play no part in choosing the class,
      // but the whole array is passed to the constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local constants 12, 23, 24 and 25. A positive id such as 10 for
      // catalog_card_item_body matches no case and reaches the final return null; the single-view
      // overload would build a binding for it.
      switch(localizedLayoutId) {
        // Same tag rules as the single-view case for this layout, but the caller's array is passed
        // through as is, keeping every root rather than only the first.
        case  LAYOUT_CATALOGCARDITEMHEADER: {
          if ("layout/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingImpl(component, views);
          }
          if ("layout-sw600dp/catalog_card_item_header_0".equals(tag)) {
            return new CatalogCardItemHeaderBindingSw600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_item_header is invalid. Received: " + tag);
        }
        // Accepts the sw600dp and default VAT-rate tags; any other tag for this layout throws,
        // just as in the single-view overload.
        case  LAYOUT_CATALOGCARDLAYOUTNOMTYPEVATRATE: {
          if ("layout-sw600dp/catalog_card_layout_nom_type_vat_rate_0".equals(tag)) {
            return new CatalogCardLayoutNomTypeVatRateBindingSw600dpImpl(component, views);
          }
          if ("layout/catalog_card_layout_nom_type_vat_rate_0".equals(tag)) {
            return new CatalogCardLayoutNomTypeVatRateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nom_type_vat_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURE: {
          if ("layout-sw600dp/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingSw600dpImpl(component, views);
          }
          if ("layout/catalog_card_layout_nomenclature_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature is invalid. Received: " + tag);
        }
        // The retail nomenclature layout again uses w720dp-land as its alternate folder.
        case  LAYOUT_CATALOGCARDLAYOUTNOMENCLATURERETAIL: {
          if ("layout-w720dp-land/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingW720dpLandImpl(component, views);
          }
          if ("layout/catalog_card_layout_nomenclature_retail_0".equals(tag)) {
            return new CatalogCardLayoutNomenclatureRetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for catalog_card_layout_nomenclature_retail is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a null or empty array, an unknown layout, or a known layout that has no View[]
    // case above.
    return null;
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. As a static nested class, its map is
   * built when sKeys is first accessed, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 40 matches the 40 put calls below. Keys must equal the tag strings
     * tested in getDataBinder; a tag changed in only one place makes getLayoutId and getDataBinder
     * disagree about that view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each layout has one key per folder it exists in. Single-folder layouts have one entry,
      // while layouts such as catalog_card_item_body have two keys mapping to one id, which
      // accounts for 40 keys over 28 layouts.
      sKeys.put("layout/catalog_card_fragment_selection_option_nomenclature_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_fragment_selection_option_nomenclature);
      sKeys.put("layout/catalog_card_item_attr_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr);
      sKeys.put("layout/catalog_card_item_attr_calorific_header_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr_calorific_header);
      sKeys.put("layout/catalog_card_item_attr_calorific_item_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr_calorific_item);
      sKeys.put("layout/catalog_card_item_attr_group_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr_group);
      sKeys.put("layout/catalog_card_item_attr_logical_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr_logical);
      sKeys.put("layout/catalog_card_item_attr_number_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr_number);
      sKeys.put("layout/catalog_card_item_attr_rich_text_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_attr_rich_text);
      sKeys.put("layout/catalog_card_item_balance_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_balance);
      sKeys.put("layout/catalog_card_item_body_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_body);
      sKeys.put("layout-sw600dp/catalog_card_item_body_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_body);
      sKeys.put("layout/catalog_card_item_body_retail_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_body_retail);
      sKeys.put("layout-w720dp-land/catalog_card_item_body_retail_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_body_retail);
      // Header and header-retail differ in their alternate folder, sw600dp for the first and
      // w720dp-land for the second, mirroring the tag tests in getDataBinder.
      sKeys.put("layout/catalog_card_item_header_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header);
      sKeys.put("layout-sw600dp/catalog_card_item_header_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header);
      sKeys.put("layout-w720dp-land/catalog_card_item_header_retail_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header_retail);
      sKeys.put("layout/catalog_card_item_header_retail_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_header_retail);
      sKeys.put("layout/catalog_card_item_modifier_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_modifier);
      sKeys.put("layout-sw600dp/catalog_card_item_modifier_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_modifier);
      sKeys.put("layout/catalog_card_item_modifier_folder_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_modifier_folder);
      sKeys.put("layout-sw600dp/catalog_card_item_modifier_folder_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_modifier_folder);
      sKeys.put("layout/catalog_card_item_nom_contents_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_nom_contents);
      sKeys.put("layout-sw600dp/catalog_card_item_nom_contents_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_nom_contents);
      sKeys.put("layout/catalog_card_item_prices_balances_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_prices_balances);
      sKeys.put("layout-sw600dp/catalog_card_item_retail_modifier_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_retail_modifier);
      sKeys.put("layout/catalog_card_item_retail_modifier_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_retail_modifier);
      sKeys.put("layout/catalog_card_item_serial_number_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_serial_number);
      sKeys.put("layout/catalog_card_item_title_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_title);
      sKeys.put("layout/catalog_card_layout_column_right_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_column_right);
      sKeys.put("layout/catalog_card_layout_marked_production_group_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_marked_production_group);
      sKeys.put("layout-sw600dp/catalog_card_layout_nom_type_vat_rate_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_nom_type_vat_rate);
      sKeys.put("layout/catalog_card_layout_nom_type_vat_rate_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_nom_type_vat_rate);
      sKeys.put("layout-sw600dp/catalog_card_layout_nomenclature_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_nomenclature);
      sKeys.put("layout/catalog_card_layout_nomenclature_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_nomenclature);
      sKeys.put("layout-w720dp-land/catalog_card_layout_nomenclature_retail_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_nomenclature_retail);
      sKeys.put("layout/catalog_card_layout_nomenclature_retail_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_layout_nomenclature_retail);
      sKeys.put("layout/catalog_card_nomenclature_toolbar_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_nomenclature_toolbar);
      sKeys.put("layout/catalog_card_prod_info_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_prod_info);
      sKeys.put("layout-sw600dp/catalog_card_prod_info_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_prod_info);
      sKeys.put("layout/catalog_card_retail_modifiers_list_view_0", ru.gardetra.sbis.catalog_card.R.layout.catalog_card_retail_modifiers_list_view);
    }

    /**
     * The private constructor keeps the holder from being instantiated; it is used only through
     * its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Holds the binding-variable names, indexed by id, for convertBrIdToString. Like
   * InnerLayoutIdLookup, it is initialized on first access.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten ids 0 through 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted, so putting 1 before 0
      // still stores them in key order.
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "arrowSide");
      sKeys.put(3, "infoSide");
      sKeys.put(4, "isCategorySecondLine");
      sKeys.put(5, "packUnderlined");
      sKeys.put(6, "padding");
      sKeys.put(7, "unaccentedBalance");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "width");
    }

    /**
     * Private for the same reason as InnerLayoutIdLookup's constructor: only the static table is
     * meant to be used.
     */
    private InnerBrLookup() {
    }
  }
}
