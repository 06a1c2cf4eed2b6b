/*
 * Binds four variables onto one AttachmentAdaptivePrintFormCardView that is the layout root: the
 * viewParams observable field, two click handlers and an AttachmentVM. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the instance lock, reports the property and asks
 * for a rebind. executeBindings later takes and clears those bits and calls only the matching
 * setters on the view. viewParams is also observed, so a set on that field marks bit 0x1 through
 * onFieldChange without any setter call, and invalidateAll's bit 0x10 is part of every mask,
 * forcing a full push.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentAdaptivePrintFormListItemBindingImpl extends AttachmentAdaptivePrintFormListItemBinding  {

    /**
     * There are no included layouts and no child views with ids, so mapBindings gets null for both
     * and yields only the root at index 0.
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
    private final ru.gardetra.sbis.attachments.ui.view.card.AttachmentAdaptivePrintFormCardView mboundView0;

    public AttachmentAdaptivePrintFormListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the mapped array to a single slot, which holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentAdaptivePrintFormListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 1 is the number of observable fields the binding can register, matching the single
        // local id 0 used by setViewParams.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.AttachmentAdaptivePrintFormCardView) bindings[0];
        // Clears the tag that mapping read, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all four variables; any
        // variable never set reaches the view as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every check in executeBindings includes 0x10;
                // for example, 0x10 & 0x18 is nonzero, so the action handler is pushed.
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
        // Any id other than these four, such as BR.uploadActionClickHandler, leaves variableSet
        // false, telling the caller the layout has no such variable.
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
        // Registers this binding as a listener on the new field under local id 0, so later changes
        // to the field's contents arrive at onFieldChange.
        updateRegistration(0, ViewParams);
        this.mViewParams = ViewParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewParams);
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
                // Local id 0 is the only one in use; any other id returns false and schedules
                // nothing.
                return onChangeViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewParams(androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams, int fieldId) {
        // A whole-value change on the field is reported with BR._all; any other property id
        // returns false and does not mark bit 0x1.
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
        // Copying and clearing under the lock means a setter running during the pushes below sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler actionClickHandler = mActionClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams viewParamsGet = null;

        // The mask 0x11 covers a new field object (0x1) and invalidateAll (0x10); if the field is
        // null, viewParamsGet stays null and the view receives null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewParams != null) {
                // read viewParams.get()
                viewParamsGet = viewParams.get();
            }
        }

        // After setActionClickHandler alone, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so only
        // this push runs, while 0x12, 0x14 and 0x11 each give zero.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setActionClickHandler(actionClickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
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
