/*
 * Connects an AttachmentCardView root to four bound values: an ObservableField of
 * AttachmentCardViewParams, a click handler, an action click handler and an AttachmentVM. The
 * setters record a bit per value in mDirtyFlags, and executeBindings consumes those bits to call
 * just the view setters whose inputs changed. Edits inside the observed viewParams field reach
 * onFieldChange and set bit 0x1 as well. Bit 0x10, set only by invalidateAll, appears in every
 * check, so it refreshes all four at once.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentCardListItemBindingImpl extends AttachmentCardListItemBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and names no child views,
     * leaving the root as the only mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView mboundView0;

    public AttachmentCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a one-element bindings array, whose element 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which setViewParams fills through updateRegistration at
        // index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root to this
        // binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first rebind sends every value to the view, including nulls for variables
        // not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x10 alone already makes each mask test in
                // executeBindings succeed.
                mDirtyFlags = 0x10L;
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
        // The chain accepts exactly four ids, and anything else returns false, so an unrelated
        // variable is reported as unhandled instead of being cast.
        if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM) variable);
        }
        else if (BR.actionClickHandler == variableId) {
            setActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams) {
        // Moves the observation to the new field under local id 0, so that changes to the field's
        // value mark this binding dirty.
        updateRegistration(0, ViewParams);
        this.mViewParams = ViewParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewParams);
        // Schedules executeBindings rather than running it here, so several setters called in a
        // row can be applied in one pass.
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler ActionClickHandler) {
        this.mActionClickHandler = ActionClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewParams is the only observed field, so every other local id is ignored with
                // false.
                return onChangeViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewParams(androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams, int fieldId) {
        // Only a change reported as BR._all counts; any other property id on the field leaves the
        // flags untouched and returns false.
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
        // Takes the pending bits and zeroes them atomically with respect to the setters, which
        // also lock on this instance.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams viewParamsGet = null;

        // The field's value is read only when the field was replaced or everything was
        // invalidated; a null field leaves viewParamsGet null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewParams != null) {
                // read viewParams.get()
                viewParamsGet = viewParams.get();
            }
        }

        // For example, setClickHandler alone leaves 0x2, and 0x2 & 0x18 is zero, so this push is
        // skipped while the 0x12 test below succeeds.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setActionClickHandler(actionClickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on bit 0x4 from setViewModel or on 0x10; the view gets the AttachmentVM as
            // stored, which may be null.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setViewParams(viewParamsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewParams
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): actionClickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
