/*
 * Finds the units footer's views by slot index, hands them to the base class, and on a rebind sets
 * underlined label text on the pack and units buttons. A single dirty bit, 0x1, drives the cycle:
 * the constructor and invalidateAll set it and request a rebind, and executeBindings clears it
 * under the instance lock and applies the texts only if it was set.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;
import ru.gardetra.sbis.catalog_screens.presentation.units.BindingAttributesKt;

public class CatalogScreensItemUnitsFooterBindingImpl extends CatalogScreensItemUnitsFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that are found by id to their slots, 3 and 4. Slots 0 to 2 are found through view
   * tags, which the constructor clears afterwards.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_add_pack_icon, 3);
    sViewsWithIds.put(R.id.add_pack_units_divider, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CatalogScreensItemUnitsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root into an array of 5 slots, one for each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CatalogScreensItemUnitsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is 0 root, 1 pack button, 2 units button, 3 icon, 4 divider, while the base
    // constructor takes divider, pack, icon and units, so the indices are reordered here. A local
    // field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.btnAddPack.setTag(null);
    this.btnAddUnits.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the texts dirty so the first pass applies them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock matches the one in executeBindings, so setting the bit cannot interleave with its
    // snapshot and clear.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared together, so a bit set after this point triggers
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x1 is set only by invalidateAll, including the call in the constructor, so the texts
    // are applied on the first bind and after each explicit invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAttributesKt.underlinedText(this.btnAddPack, btnAddPack.getResources().getString(R.string.catalog_screens_btn_add_pack), Boolean.TRUE);
      BindingAttributesKt.underlinedText(this.btnAddUnits, btnAddUnits.getResources().getString(R.string.catalog_screens_btn_add_units), Boolean.TRUE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
