/*
 * Concrete binding for the category host layout: it maps the root and the body FrameLayout once in
 * the constructor and afterwards has nothing to bind. Its dirty mask holds a single invalidate bit
 * that executeBindings simply clears, so hasPendingBindings turns false after the first pass.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_screens.R;

public class CatalogScreensFragmentCategoryHostBindingImpl extends CatalogScreensFragmentCategoryHostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // body carries no binding expression, so it is found by its ID and placed in slot 1 of the
    // mapped array instead of through a tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CatalogScreensFragmentCategoryHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are mapped: the root in slot 0 and body in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CatalogScreensFragmentCategoryHostBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable slots, since nothing in this layout is watched.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, one bit is enough to mark a pending pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every ID and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push to the views; clearing the mask is the whole pass and ends the
    // pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
