/*
 * Pushes a CategoryModel's name and search range into the name view of
 * catalog_screens_category_item. The setters and invalidateAll set bits in mDirtyFlags under the
 * object's lock and then ask for a rebind. When executeBindings runs, it takes and clears those
 * bits in a single locked step. It then reads the model once and writes both values to the view.
 * Bit 0x1 marks a changed viewModel and 0x2 marks a full invalidation. Either bit is enough to
 * rewrite the view.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Pair;

import ru.gardetra.sbis.catalog_common.data.nom_category.CategoryModel;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.presentation.BindingAdaptersKt;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public class CatalogScreensCategoryItemBindingImpl extends CatalogScreensCategoryItemBinding  {
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
   * any binding pass.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  public CatalogScreensCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the two bound views by index: 0 is the root LinearLayout and 1 is the
    // name text view. There are no includes and no extra id-only views, so both lookup tables are
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CatalogScreensCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (SbisTextView) bindings[1]
      );

    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, so later tag lookups do not see
    // them.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    // Stores this binding on the root so that ViewDataBinding.bind and getBinding can find it from
    // the view.
    setRootTag(root);

    // Marks everything dirty, so the first executeBindings writes values even if setViewModel is
    // never called; with no model it sets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags, because 0x2 alone already covers every binding in
      // executeBindings.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false without changing anything, which
    // lets callers detect a variable that this layout lacks.
    if (BR.viewModel == variableId) {
      setViewModel((CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CategoryModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting bit 0x1 makes the next executeBindings see (flags & 0x3) != 0 and rewrite the
      // view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding declares no local observed fields (count 0), so no field change can require a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means that a setViewModel arriving during this pass
      // sets fresh bits and triggers another pass, instead of being lost.
      mDirtyFlags = 0;
    }
    String viewModelName = null;
    CategoryModel viewModel = mViewModel;
    List<Pair<Integer, Integer>> viewModelSearchRange = null;

    // Example: after setViewModel, the flags are 0x1 and 0x1 & 0x3 = 1, so the view is updated. If
    // nothing is dirty, the flags are 0 and the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves both values null, which clears the text and passes a null range to
        // setSearchText.
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
          // read viewModel.searchRange
          viewModelSearchRange = viewModel.getSearchRange();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.name.setText(viewModelName);
      // Runs after setText, so the adapter gets the view already holding the new name.
      BindingAdaptersKt.setSearchText(this.name, viewModelSearchRange);
    }
  }
}
