/*
 * Maps this module's layout resource ids to their generated binding classes, so that data binding
 * can build a binding object for a view inflated from one of 36 layouts. getDataBinder first turns
 * a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the
 * root view's tag with the one string expected for that layout and constructs the matching
 * binding. getLayoutId does the reverse, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. Layouts this mapper does
 * not know yield null or 0, and collectDependencies names the base adapters mapper as a further
 * mapper.
 */
package ru.gardetra.sbis.catalog_screens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryItemBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCategoryBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentTypeDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentBalanceWhrBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentCategoryHostBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifierHostBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentTypeHostBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentUnitsRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceToolbarRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierFolderDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemClassifierRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemCodeBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemFooterBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemTypeFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsNomenclatureRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateEnvdBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemVatRateExcisableProductsBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryItemRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryFolderBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensCategoryFolderRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemTypeDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemTypeRetailBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentHostBalanceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemBalanceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionGroupChoiceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionTypeChoiceBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditPacksDefaultBindingImpl;
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensDialogEditUnitsDefaultBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 36 layouts run from 1 to 36 with no gaps or repeats. They must stay
   * above 0, because the lookup returns 0 for any resource id it lacks and getDataBinder treats
   * only values above 0 as its own.
   */
  private static final int LAYOUT_CATALOGSCREENSCATEGORYITEM = 1;

  /**
   * Retail and default variants of the same dialog get separate numbers: packs retail is 2 and
   * packs default is 35. Each has its own tag and binding class.
   */
  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITPACKSRETAIL = 2;

  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITUNITSRETAIL = 3;

  /**
   * Number 4 is the warehouse balance fragment layout, which is the only layout whose tag ends in
   * balance_whr_0.
   */
  private static final int LAYOUT_CATALOGSCREENSFRAGMENTBALANCEWHR = 4;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTCATEGORYHOST = 5;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTCLASSIFIERHOST = 6;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCERETAIL = 7;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTTYPEHOST = 8;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTUNITSDEFAULT = 9;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTUNITSRETAIL = 10;

  private static final int LAYOUT_CATALOGSCREENSITEMBALANCETOOLBARRETAIL = 11;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERRETAIL = 12;

  private static final int LAYOUT_CATALOGSCREENSITEMCODE = 13;

  private static final int LAYOUT_CATALOGSCREENSITEMFOOTER = 14;

  private static final int LAYOUT_CATALOGSCREENSITEMTYPEFOLDERRETAIL = 15;

  private static final int LAYOUT_CATALOGSCREENSITEMUNITSFOOTER = 16;

  private static final int LAYOUT_CATALOGSCREENSITEMUNITSNOMENCLATURERETAIL = 17;

  /**
   * The numbering follows neither the alphabetical order of the layout names nor the order of the
   * switch cases. Only distinctness and positivity matter, so a new layout can take 37 without
   * renumbering the rest.
   */
  private static final int LAYOUT_CATALOGSCREENSFRAGMENTTYPEDEFAULT = 18;

  private static final int LAYOUT_CATALOGSCREENSFRAGMENTCATEGORY = 19;

  /**
   * Numbers 20, 21 and 22 are the three VAT rate item layouts, each mapped to its own binding
   * class.
   */
  private static final int LAYOUT_CATALOGSCREENSITEMVATRATE = 20;

  private static final int LAYOUT_CATALOGSCREENSITEMVATRATEENVD = 21;

  private static final int LAYOUT_CATALOGSCREENSITEMVATRATEEXCISABLEPRODUCTS = 22;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERDEFAULT = 23;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERDEFAULT = 24;

  private static final int LAYOUT_CATALOGSCREENSITEMCLASSIFIERRETAIL = 25;

  private static final int LAYOUT_CATALOGSCREENSCATEGORYITEMRETAIL = 26;

  private static final int LAYOUT_CATALOGSCREENSCATEGORYFOLDER = 27;

  private static final int LAYOUT_CATALOGSCREENSCATEGORYFOLDERRETAIL = 28;

  private static final int LAYOUT_CATALOGSCREENSITEMTYPEDEFAULT = 29;

  private static final int LAYOUT_CATALOGSCREENSITEMTYPERETAIL = 30;

  /**
   * Numbers 31 and 7 are the plain and retail host balance fragments respectively.
   */
  private static final int LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCE = 31;

  private static final int LAYOUT_CATALOGSCREENSITEMBALANCE = 32;

  private static final int LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONGROUPCHOICE = 33;

  private static final int LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONTYPECHOICE = 34;

  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITPACKSDEFAULT = 35;

  /**
   * 36 is the highest number in use, matching the count of entries in both lookups and the
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_CATALOGSCREENSDIALOGEDITUNITSDEFAULT = 36;

  /**
   * Resource ids are large ints that cannot index an array directly, so a SparseIntArray maps them
   * to the local numbers above without boxing. The capacity of 36 equals the number of entries put
   * in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The static block runs once during class initialization, before any getDataBinder call can
    // read the lookup. A layout left out here gets 0 from get and is never bound by this mapper,
    // even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_item, LAYOUT_CATALOGSCREENSCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_packs_retail, LAYOUT_CATALOGSCREENSDIALOGEDITPACKSRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_retail, LAYOUT_CATALOGSCREENSDIALOGEDITUNITSRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_balance_whr, LAYOUT_CATALOGSCREENSFRAGMENTBALANCEWHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_category_host, LAYOUT_CATALOGSCREENSFRAGMENTCATEGORYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_classifier_host, LAYOUT_CATALOGSCREENSFRAGMENTCLASSIFIERHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_host_balance_retail, LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_type_host, LAYOUT_CATALOGSCREENSFRAGMENTTYPEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_units_default, LAYOUT_CATALOGSCREENSFRAGMENTUNITSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_units_retail, LAYOUT_CATALOGSCREENSFRAGMENTUNITSRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_balance_toolbar_retail, LAYOUT_CATALOGSCREENSITEMBALANCETOOLBARRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_folder_retail, LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_code, LAYOUT_CATALOGSCREENSITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_footer, LAYOUT_CATALOGSCREENSITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_type_folder_retail, LAYOUT_CATALOGSCREENSITEMTYPEFOLDERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_units_footer, LAYOUT_CATALOGSCREENSITEMUNITSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_units_nomenclature_retail, LAYOUT_CATALOGSCREENSITEMUNITSNOMENCLATURERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_type_default, LAYOUT_CATALOGSCREENSFRAGMENTTYPEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_category, LAYOUT_CATALOGSCREENSFRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_vat_rate, LAYOUT_CATALOGSCREENSITEMVATRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_vat_rate_envd, LAYOUT_CATALOGSCREENSITEMVATRATEENVD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_vat_rate_excisable_products, LAYOUT_CATALOGSCREENSITEMVATRATEEXCISABLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_default, LAYOUT_CATALOGSCREENSITEMCLASSIFIERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_folder_default, LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_retail, LAYOUT_CATALOGSCREENSITEMCLASSIFIERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_item_retail, LAYOUT_CATALOGSCREENSCATEGORYITEMRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_folder, LAYOUT_CATALOGSCREENSCATEGORYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_folder_retail, LAYOUT_CATALOGSCREENSCATEGORYFOLDERRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_type_default, LAYOUT_CATALOGSCREENSITEMTYPEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_type_retail, LAYOUT_CATALOGSCREENSITEMTYPERETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_host_balance, LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_balance, LAYOUT_CATALOGSCREENSITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_marked_production_group_choice, LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONGROUPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_marked_production_type_choice, LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONTYPECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_packs_default, LAYOUT_CATALOGSCREENSDIALOGEDITPACKSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_default, LAYOUT_CATALOGSCREENSDIALOGEDITUNITSDEFAULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, the resource id of
    // catalog_screens_item_code yields 13, while a layout from another module yields 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the single root view's tag is inspected. Its text alone decides whether a binding is
      // built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this fails
        // with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any
      // other, including the tag of a different layout. The received tag is put into the message
      // so the inflated layout can be identified.
      switch(localizedLayoutId) {
        case  LAYOUT_CATALOGSCREENSCATEGORYITEM: {
          // Worked trace: catalog_screens_category_item gives local 1. The tag must equal this
          // exact string, and then a new binding wraps the given component and view. Comparing
          // with the literal on the left keeps a non-String tag from throwing anything but the
          // IllegalArgumentException below.
          if ("layout/catalog_screens_category_item_0".equals(tag)) {
            // A fresh binding object is constructed on every call, and nothing is cached per view
            // or per layout.
            return new CatalogScreensCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_category_item is invalid. Received: " + tag);
        }
        // Local 2 accepts only the packs retail tag. The packs default tag, which shares the stem,
        // is rejected here and is handled by case 35.
        case  LAYOUT_CATALOGSCREENSDIALOGEDITPACKSRETAIL: {
          if ("layout/catalog_screens_dialog_edit_packs_retail_0".equals(tag)) {
            return new CatalogScreensDialogEditPacksRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_packs_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSDIALOGEDITUNITSRETAIL: {
          if ("layout/catalog_screens_dialog_edit_units_retail_0".equals(tag)) {
            return new CatalogScreensDialogEditUnitsRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_units_retail is invalid. Received: " + tag);
        }
        // Local 4, the warehouse balance fragment, gets its own binding class, distinct from both
        // host balance fragments at 7 and 31.
        case  LAYOUT_CATALOGSCREENSFRAGMENTBALANCEWHR: {
          if ("layout/catalog_screens_fragment_balance_whr_0".equals(tag)) {
            return new CatalogScreensFragmentBalanceWhrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_balance_whr is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTCATEGORYHOST: {
          if ("layout/catalog_screens_fragment_category_host_0".equals(tag)) {
            return new CatalogScreensFragmentCategoryHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_category_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTCLASSIFIERHOST: {
          if ("layout/catalog_screens_fragment_classifier_host_0".equals(tag)) {
            return new CatalogScreensFragmentClassifierHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_classifier_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCERETAIL: {
          if ("layout/catalog_screens_fragment_host_balance_retail_0".equals(tag)) {
            return new CatalogScreensFragmentHostBalanceRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_host_balance_retail is invalid. Received: " + tag);
        }
        // Case order here differs from the numeric order of the constants. A switch on int
        // constants dispatches by value, so reordering cases changes nothing.
        case  LAYOUT_CATALOGSCREENSFRAGMENTCATEGORY: {
          if ("layout/catalog_screens_fragment_category_0".equals(tag)) {
            return new CatalogScreensFragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_category is invalid. Received: " + tag);
        }
        // Local 20 accepts only the plain VAT rate tag. Passing the envd or excisable products tag
        // for this layout fails the exact comparison and throws.
        case  LAYOUT_CATALOGSCREENSITEMVATRATE: {
          if ("layout/catalog_screens_item_vat_rate_0".equals(tag)) {
            return new CatalogScreensItemVatRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_vat_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMVATRATEENVD: {
          if ("layout/catalog_screens_item_vat_rate_envd_0".equals(tag)) {
            return new CatalogScreensItemVatRateEnvdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_vat_rate_envd is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMVATRATEEXCISABLEPRODUCTS: {
          if ("layout/catalog_screens_item_vat_rate_excisable_products_0".equals(tag)) {
            return new CatalogScreensItemVatRateExcisableProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_vat_rate_excisable_products is invalid. Received: " + tag);
        }
        // Local 18 is the type default fragment. Its host counterpart, local 8, is a separate case
        // with a separate binding class.
        case  LAYOUT_CATALOGSCREENSFRAGMENTTYPEDEFAULT: {
          if ("layout/catalog_screens_fragment_type_default_0".equals(tag)) {
            return new CatalogScreensFragmentTypeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_type_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTTYPEHOST: {
          if ("layout/catalog_screens_fragment_type_host_0".equals(tag)) {
            return new CatalogScreensFragmentTypeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_type_host is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTUNITSDEFAULT: {
          if ("layout/catalog_screens_fragment_units_default_0".equals(tag)) {
            return new CatalogScreensFragmentUnitsDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_units_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSFRAGMENTUNITSRETAIL: {
          if ("layout/catalog_screens_fragment_units_retail_0".equals(tag)) {
            return new CatalogScreensFragmentUnitsRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_units_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMBALANCETOOLBARRETAIL: {
          if ("layout/catalog_screens_item_balance_toolbar_retail_0".equals(tag)) {
            return new CatalogScreensItemBalanceToolbarRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_balance_toolbar_retail is invalid. Received: " + tag);
        }
        // The classifier item layouts come in default (23, 24) and retail (25, 12) variants, each
        // with a folder and a non-folder form. All four are independent cases.
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERDEFAULT: {
          if ("layout/catalog_screens_item_classifier_default_0".equals(tag)) {
            return new CatalogScreensItemClassifierDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERDEFAULT: {
          if ("layout/catalog_screens_item_classifier_folder_default_0".equals(tag)) {
            return new CatalogScreensItemClassifierFolderDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_folder_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERRETAIL: {
          if ("layout/catalog_screens_item_classifier_retail_0".equals(tag)) {
            return new CatalogScreensItemClassifierRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMCLASSIFIERFOLDERRETAIL: {
          if ("layout/catalog_screens_item_classifier_folder_retail_0".equals(tag)) {
            return new CatalogScreensItemClassifierFolderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_classifier_folder_retail is invalid. Received: " + tag);
        }
        // Local 13 is the example used at the lookup above: its tag must be exactly
        // "layout/catalog_screens_item_code_0".
        case  LAYOUT_CATALOGSCREENSITEMCODE: {
          if ("layout/catalog_screens_item_code_0".equals(tag)) {
            return new CatalogScreensItemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_code is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMFOOTER: {
          if ("layout/catalog_screens_item_footer_0".equals(tag)) {
            return new CatalogScreensItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMTYPEFOLDERRETAIL: {
          if ("layout/catalog_screens_item_type_folder_retail_0".equals(tag)) {
            return new CatalogScreensItemTypeFolderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_type_folder_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMUNITSFOOTER: {
          if ("layout/catalog_screens_item_units_footer_0".equals(tag)) {
            return new CatalogScreensItemUnitsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_units_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMUNITSNOMENCLATURERETAIL: {
          if ("layout/catalog_screens_item_units_nomenclature_retail_0".equals(tag)) {
            return new CatalogScreensItemUnitsNomenclatureRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_units_nomenclature_retail is invalid. Received: " + tag);
        }
        // Local 26 is the retail form of the category item at local 1, and its tag differs only by
        // the _retail part, so neither tag is accepted by the other case.
        case  LAYOUT_CATALOGSCREENSCATEGORYITEMRETAIL: {
          if ("layout/catalog_screens_category_item_retail_0".equals(tag)) {
            return new CatalogScreensCategoryItemRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_category_item_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSCATEGORYFOLDER: {
          if ("layout/catalog_screens_category_folder_0".equals(tag)) {
            return new CatalogScreensCategoryFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_category_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSCATEGORYFOLDERRETAIL: {
          if ("layout/catalog_screens_category_folder_retail_0".equals(tag)) {
            return new CatalogScreensCategoryFolderRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_category_folder_retail is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMTYPEDEFAULT: {
          if ("layout/catalog_screens_item_type_default_0".equals(tag)) {
            return new CatalogScreensItemTypeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_type_default is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMTYPERETAIL: {
          if ("layout/catalog_screens_item_type_retail_0".equals(tag)) {
            return new CatalogScreensItemTypeRetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_type_retail is invalid. Received: " + tag);
        }
        // Local 31 builds the plain host balance binding. The retail host balance, at local 7,
        // needs its own tag.
        case  LAYOUT_CATALOGSCREENSFRAGMENTHOSTBALANCE: {
          if ("layout/catalog_screens_fragment_host_balance_0".equals(tag)) {
            return new CatalogScreensFragmentHostBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_fragment_host_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMBALANCE: {
          if ("layout/catalog_screens_item_balance_0".equals(tag)) {
            return new CatalogScreensItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_balance is invalid. Received: " + tag);
        }
        // The two marked production choice items, 33 for group and 34 for type, each accept only
        // their own tag.
        case  LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONGROUPCHOICE: {
          if ("layout/catalog_screens_item_marked_production_group_choice_0".equals(tag)) {
            return new CatalogScreensItemMarkedProductionGroupChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_marked_production_group_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSITEMMARKEDPRODUCTIONTYPECHOICE: {
          if ("layout/catalog_screens_item_marked_production_type_choice_0".equals(tag)) {
            return new CatalogScreensItemMarkedProductionTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_item_marked_production_type_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_CATALOGSCREENSDIALOGEDITPACKSDEFAULT: {
          if ("layout/catalog_screens_dialog_edit_packs_default_0".equals(tag)) {
            return new CatalogScreensDialogEditPacksDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_packs_default is invalid. Received: " + tag);
        }
        // This is the last case. A number entered into INTERNAL_LAYOUT_ID_LOOKUP with no case here
        // would pass the tag check, leave the switch and return null.
        case  LAYOUT_CATALOGSCREENSDIALOGEDITUNITSDEFAULT: {
          if ("layout/catalog_screens_dialog_edit_units_default_0".equals(tag)) {
            return new CatalogScreensDialogEditUnitsDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catalog_screens_dialog_edit_units_default is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id that is not in the lookup (local 0), and for a local number with
    // no matching case. Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // reading past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, even when several views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This follows the same rule as the single-view overload: a known layout with an untagged
        // first view throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every known layout this overload returns null once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, and 0 is the value meaning that no layout matches.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/catalog_screens_item_code_0" gives the resource id of
    // catalog_screens_item_code. Any tag outside the 36 stored strings gives null, which the
    // ternary turns into 0 instead of unboxing a null Integer and throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so an unknown variable id comes
    // back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on every call rather than shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by Java's class initialization rules its static block runs only on first access
   * to sKeys. convertBrIdToString therefore builds the table on first use, and getDataBinder never
   * pays for it.
   */
  private static class InnerBrLookup {
    /**
     * The map has six entries and capacity 6, with binding variable ids as keys and variable names
     * as values. viewSate and viewState are both present as separate entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // _all is stored like any other variable id, so its id converts to the string "_all".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.checkboxIcon, "checkboxIcon");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewSate, "viewSate");
      sKeys.put(BR.viewState, "viewState");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. It is filled lazily on
   * the first getLayoutId call under the same holder rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed resource ids. Each tag here must match, character for character, the string
     * tested in the getDataBinder switch, or getLayoutId and getDataBinder would disagree about
     * which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" followed by the layout name and "_0", the same shape the switch
      // checks. There are 36 entries, one for each local layout number.
      sKeys.put("layout/catalog_screens_category_item_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_item);
      sKeys.put("layout/catalog_screens_dialog_edit_packs_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_packs_retail);
      sKeys.put("layout/catalog_screens_dialog_edit_units_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_retail);
      sKeys.put("layout/catalog_screens_fragment_balance_whr_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_balance_whr);
      sKeys.put("layout/catalog_screens_fragment_category_host_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_category_host);
      sKeys.put("layout/catalog_screens_fragment_classifier_host_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_classifier_host);
      sKeys.put("layout/catalog_screens_fragment_host_balance_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_host_balance_retail);
      sKeys.put("layout/catalog_screens_fragment_type_host_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_type_host);
      sKeys.put("layout/catalog_screens_fragment_units_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_units_default);
      sKeys.put("layout/catalog_screens_fragment_units_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_units_retail);
      sKeys.put("layout/catalog_screens_item_balance_toolbar_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_balance_toolbar_retail);
      sKeys.put("layout/catalog_screens_item_classifier_folder_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_folder_retail);
      sKeys.put("layout/catalog_screens_item_code_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_code);
      sKeys.put("layout/catalog_screens_item_footer_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_footer);
      sKeys.put("layout/catalog_screens_item_type_folder_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_type_folder_retail);
      sKeys.put("layout/catalog_screens_item_units_footer_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_units_footer);
      sKeys.put("layout/catalog_screens_item_units_nomenclature_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_units_nomenclature_retail);
      sKeys.put("layout/catalog_screens_fragment_type_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_type_default);
      sKeys.put("layout/catalog_screens_fragment_category_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_category);
      sKeys.put("layout/catalog_screens_item_vat_rate_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_vat_rate);
      sKeys.put("layout/catalog_screens_item_vat_rate_envd_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_vat_rate_envd);
      sKeys.put("layout/catalog_screens_item_vat_rate_excisable_products_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_vat_rate_excisable_products);
      sKeys.put("layout/catalog_screens_item_classifier_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_default);
      sKeys.put("layout/catalog_screens_item_classifier_folder_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_folder_default);
      sKeys.put("layout/catalog_screens_item_classifier_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_classifier_retail);
      sKeys.put("layout/catalog_screens_category_item_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_item_retail);
      sKeys.put("layout/catalog_screens_category_folder_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_folder);
      sKeys.put("layout/catalog_screens_category_folder_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_category_folder_retail);
      sKeys.put("layout/catalog_screens_item_type_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_type_default);
      sKeys.put("layout/catalog_screens_item_type_retail_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_type_retail);
      sKeys.put("layout/catalog_screens_fragment_host_balance_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_fragment_host_balance);
      sKeys.put("layout/catalog_screens_item_balance_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_balance);
      sKeys.put("layout/catalog_screens_item_marked_production_group_choice_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_marked_production_group_choice);
      sKeys.put("layout/catalog_screens_item_marked_production_type_choice_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_item_marked_production_type_choice);
      sKeys.put("layout/catalog_screens_dialog_edit_packs_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_packs_default);
      sKeys.put("layout/catalog_screens_dialog_edit_units_default_0", ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_dialog_edit_units_default);
    }
  }
}
