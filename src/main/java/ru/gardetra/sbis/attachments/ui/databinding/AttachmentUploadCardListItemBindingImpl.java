/*
 * Binds an AttachmentUploadCardView root to four values: an upload action click handler, the
 * observed viewParams field, a click handler and an AttachmentUploadVM. Setters mark one bit each
 * and request a rebind, and executeBindings clears the bits and forwards only the changed values.
 * Here bit 0x2 belongs to the upload handler, 0x4 to clickHandler and 0x8 to viewModel, so the
 * same masks select different pushes than in the other card bindings. viewParams changes arrive
 * through onFieldChange as bit 0x1, and 0x10 from invalidateAll triggers every push.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentUploadCardListItemBindingImpl extends AttachmentUploadCardListItemBinding  {

    /**
     * No included layouts or id'd child views exist, so mapping produces only the root view.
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
    private final ru.gardetra.sbis.attachments.ui.view.card.AttachmentUploadCardView mboundView0;

    public AttachmentUploadCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and it holds the AttachmentUploadCardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentUploadCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is local id 0, used by viewParams.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card.AttachmentUploadCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial full push of all four values, with unset ones arriving as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because each mask tested in executeBindings
                // contains it.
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
        // uploadActionClickHandler is tested first, and BR.actionClickHandler is not among the
        // accepted ids, so passing it returns false.
        if (BR.uploadActionClickHandler == variableId) {
            setUploadActionClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler) variable);
        }
        else if (BR.viewParams == variableId) {
            setViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadActionClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler UploadActionClickHandler) {
        this.mUploadActionClickHandler = UploadActionClickHandler;
        synchronized(this) {
            // Bit 0x2 is this handler, while in the other card bindings 0x2 means clickHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uploadActionClickHandler);
        super.requestRebind();
    }
    public void setViewParams(@Nullable androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams) {
        // Subscribes to the new field under local id 0 so that a set on it marks bit 0x1 through
        // onFieldChange.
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
            // clickHandler uses 0x4 here; executeBindings pushes it when 0x14 matches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is typed as AttachmentUploadVM, and setVariable casts to that type,
            // so an object of another type fails at the cast.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is handled, and other ids return false without marking anything.
                return onChangeViewParams((androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewParams(androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> ViewParams, int fieldId) {
        // Only a whole-field notification marks viewParams dirty; other property ids return false.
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
        // Snapshot and reset under the same lock as the setters, so bits set during the pushes
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler uploadActionClickHandler = mUploadActionClickHandler;
        androidx.databinding.ObservableField<ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams> viewParams = mViewParams;
        ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler clickHandler = mClickHandler;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentUploadVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams viewParamsGet = null;

        // Reads the field's current value when the field changed or all was invalidated; a null
        // field yields null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewParams != null) {
                // read viewParams.get()
                viewParamsGet = viewParams.get();
            }
        }

        // setClickHandler alone gives 0x4, and 0x4 & 0x14 is nonzero, so this push runs, while
        // 0x12, 0x18 and 0x11 each give zero.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on bit 0x2, which setUploadActionClickHandler sets, or on 0x10.
            this.mboundView0.setUploadActionClickHandler(uploadActionClickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on bit 0x8, which setViewModel sets, or on 0x10.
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
        flag 1 (0x2L): uploadActionClickHandler
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
