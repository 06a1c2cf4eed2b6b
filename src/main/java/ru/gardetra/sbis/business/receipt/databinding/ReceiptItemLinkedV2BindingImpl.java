/*
 * Binds a LinkedReceiptVM to a layout made of a root ConstraintLayout and one SbisTextView,
 * receiptTiedCheck. Setting the view model registers it as an observable, sets a dirty bit and
 * requests a rebind. That rebind leads to executeBindings, which reads the model's amount, format,
 * title resource, kopeck style and clickable flag and hands them to binding adapters. One
 * OnClickListener is created in the constructor and attached on the first pass, and it forwards
 * clicks through _internalCallbackOnClick. The mDirtyFlags field, guarded by synchronized(this),
 * is the state shared by the setters, the observer callbacks and executeBindings.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener;
import ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM;

public class ReceiptItemLinkedV2BindingImpl extends ReceiptItemLinkedV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ReceiptItemLinkedV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 is the root
        // ConstraintLayout and slot 1 is the text view. No included layouts and no id-only views
        // are supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReceiptItemLinkedV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds the view
        // model.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.receiptTiedCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // This runs after the field initializer, so mDirtyFlags ends as 0x2. The first
        // executeBindings therefore both reads the model and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is stored. Because executeBindings tests 0x3 before reading the
                // model, 0x2 alone still refreshes the view and also re-attaches the listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((LinkedReceiptVM) variable);
        }
        else {
            // Unknown ids return false, so callers can tell this layout has no such variable. A
            // viewModel value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LinkedReceiptVM ViewModel) {
        // Registers an observer on the new model at slot 0 and drops the one on the previous
        // model. A null model only unregisters.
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
                return onChangeViewModel((LinkedReceiptVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LinkedReceiptVM ViewModel, int fieldId) {
        // Only whole-object change notifications mark the model dirty. A notification for a single
        // property id returns false and triggers no rebind.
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
            // The flags are copied and cleared under the lock, so changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFormat = 0;
        int viewModelKopeckStyleResId = 0;
        java.lang.String viewModelAmount = null;
        boolean viewModelClickable = false;
        int viewModelTitleRes = 0;
        ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: null amount, zero resource ids and format,
                // and not clickable.
                if (viewModel != null) {
                    // read viewModel.kopeckStyleResId
                    viewModelKopeckStyleResId = viewModel.getKopeckStyleResId();
                    // read viewModel.format
                    viewModelFormat = viewModel.getFormat();
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                    // read viewModel.clickable
                    viewModelClickable = viewModel.isClickable();
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1. The view refreshes, but this block
        // is skipped, because the listener is only set on a pass that has 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.receiptTiedCheck.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setClickableState(this.receiptTiedCheck, viewModelClickable);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.formattedTextWithKopecks(this.receiptTiedCheck, viewModelAmount, null, viewModelTitleRes, viewModelFormat, viewModelKopeckStyleResId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.business.receipt.view.card.cells.LinkedReceiptVM viewModel = mViewModel;



        // The model is read at click time, so clicks reach whichever model is bound then. sourceId
        // is not checked because only one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
