/*
 * Implements the data binding for the receipt toolbar layout: it maps four views from the inflated
 * root, tracks pending work in a dirty bit mask and writes the ReceiptToolbarVM title and subtitle
 * into the title view when bindings run. setViewModel and whole-object change notices from the
 * observed view model set bit 0x1, and invalidateAll sets 0x2. Each of them requests a rebind.
 * executeBindings then reads and clears the mask under the lock and writes both strings if either
 * bit is set.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.view.card.ReceiptToolbarVM;

/**
 * Binds the ReceiptToolbarVM title and subtitle to the title view of the receipt toolbar.
 */
public class ReceiptViewToolbarBindingImpl extends ReceiptViewToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReceiptViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are collected: bindings[0] is the root LinearLayout, and 1 to 3 are the
        // toolbar, title and navigation views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReceiptViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, the view model, which
        // setViewModel registers in slot 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[2]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views no longer need their tags once they are mapped, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.receiptSbisToolbar.setTag(null);
        this.receiptTitlesView.setTag(null);
        this.receiptToolbar.setTag(null);
        // Ties this binding to the root view, so a later bind lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first bind. The all-ones initial mask is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced. 0x2
                // still passes the 0x3 test in executeBindings, so both strings are written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ReceiptToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceiptToolbarVM ViewModel) {
        // Registration comes before the field is stored. It stops listening to the previous view
        // model and starts listening to the new one in slot 0. Passing null only drops the
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReceiptToolbarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReceiptToolbarVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the binding dirty. A notice for a single
        // property such as title returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so a change that arrives while bindings run
            // sets fresh bits and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        ru.gardetra.sbis.business.receipt.view.card.ReceiptToolbarVM viewModel = mViewModel;

        // For example, after setViewModel the mask is 0x1, and 0x1 & 0x3 = 0x1, which is non-zero,
        // so the title and subtitle are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model both strings stay null and are still written below, which
            // clears the title view.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.receiptTitlesView.setTitle(viewModelTitle);
            this.receiptTitlesView.setSubtitle(viewModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
