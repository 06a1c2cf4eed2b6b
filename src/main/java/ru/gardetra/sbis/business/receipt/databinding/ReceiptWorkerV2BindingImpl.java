/*
 * Keeps a worker row in sync with a WorkerVM. The public constructor finds nine views: the root
 * LinearLayout at index 0 and eight children. Setters raise bits in mDirtyFlags and request a
 * rebind, and executeBindings then reads every field of the view model and pushes it into those
 * views. Bit 0x1 means the view model was replaced or announced a whole-object change. Bit 0x2,
 * raised by invalidateAll, also attaches the root click listener. A click on the root runs the
 * view model's clickAction.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener;

public class ReceiptWorkerV2BindingImpl extends ReceiptWorkerV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Routes root clicks into _internalCallbackOnClick with source id 1. It is created once in the
     * constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ReceiptWorkerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers indexes 0 to 8 used below, with no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiptWorkerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 used by setViewModel and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (ru.gardetra.sbis.business.receipt.utils.view.WorkerLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and each child view once they have been mapped.
        this.mboundView0.setTag(null);
        this.receiptPurchaseImage.setTag(null);
        this.receiptWorkerInfoContainer.setTag(null);
        this.receiptWorkerName.setTag(null);
        this.receiptWorkerPosition.setTag(null);
        this.receiptWorkerPositionTipsComment.setTag(null);
        this.receiptWorkerTipsPercent.setTag(null);
        this.receiptWorkerTipsPercentTitle.setTag(null);
        this.receiptWorkerTipsSum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings both attaches the click listener and binds every
        // view. With no view model yet, that binding passes null texts and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value of mDirtyFlags is
                // replaced and only 0x2 is pending after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or notification until executeBindings takes and clears
            // the flags.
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
            setViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM) variable);
        }
        else {
            // Any id other than BR.viewModel is rejected, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM ViewModel) {
        // Points observation slot 0 at the new view model, or at nothing when it is null, before
        // storing it. Change notifications then come from the current instance only.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls in a row bind
        // once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM ViewModel, int fieldId) {
        // Only whole-object notifications mark the row dirty. A notification for a single property
        // returns false and leaves the views as they are.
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
        // Copies and clears the flags under the lock. A change arriving while views are being
        // bound raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasTipsPercent = false;
        boolean viewModelHasTipsComment = false;
        java.lang.String viewModelTipsSum = null;
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData viewModelInitialsStub = null;
        java.lang.String viewModelPosition = null;
        int viewModelKopecksStyle = 0;
        boolean viewModelHasTipsSum = false;
        java.lang.String viewModelTipsComment = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTipsPercent = null;
        java.lang.String viewModelPhotoUrl = null;
        ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM viewModel = mViewModel;

        // The 0x3 mask accepts either bit. Example: after setViewModel alone dirtyFlags is 0x1,
        // 0x1 & 0x3 is nonzero so all fields are read, but 0x1 & 0x2 is zero so the listener step
        // below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every local at its default (null strings, false flags,
                // kopecks style 0), and those defaults are still bound below.
                if (viewModel != null) {
                    // read viewModel.initialsStub
                    viewModelInitialsStub = viewModel.getInitialsStub();
                    // read viewModel.hasTipsComment
                    viewModelHasTipsComment = viewModel.getHasTipsComment();
                    // read viewModel.tipsComment
                    viewModelTipsComment = viewModel.getTipsComment();
                    // read viewModel.tipsSum
                    viewModelTipsSum = viewModel.getTipsSum();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.tipsPercent
                    viewModelTipsPercent = viewModel.getTipsPercent();
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                    // read viewModel.hasTipsPercent
                    viewModelHasTipsPercent = viewModel.getHasTipsPercent();
                    // read viewModel.hasTipsSum
                    viewModelHasTipsSum = viewModel.getHasTipsSum();
                    // read viewModel.kopecksStyle
                    viewModelKopecksStyle = viewModel.getKopecksStyle();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Needed only on full invalidation because mCallback13 is fixed for the life of the
            // binding.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setPersonImage(this.receiptPurchaseImage, viewModelInitialsStub, viewModelPhotoUrl);
            // Receives the whole view model, which may be null.
            this.receiptWorkerInfoContainer.adjustBy(viewModel);
            this.receiptWorkerName.setText(viewModelName);
            this.receiptWorkerPosition.setText(viewModelPosition);
            this.receiptWorkerPositionTipsComment.setText(viewModelTipsComment);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerPositionTipsComment, viewModelHasTipsComment, 0, 0, false);
            this.receiptWorkerTipsPercent.setText(viewModelTipsPercent);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerTipsPercent, viewModelHasTipsPercent, 0, 0, false);
            // The percent value and its title get the same hasTipsPercent flag, so they share one
            // visibility state.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerTipsPercentTitle, viewModelHasTipsPercent, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.textWithKopecks(this.receiptWorkerTipsSum, viewModelTipsSum, viewModelKopecksStyle, 0, 0, false, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerTipsSum, viewModelHasTipsSum, 0, 0, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel when the click happens, so a click after a view model swap reaches the
        // new one. A null view model or a null clickAction makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = viewModel.getClickAction();

            boolean viewModelClickActionJavaLangObjectNull = false;
            viewModelClickActionJavaLangObjectNull = (viewModelClickAction) != (null);
            if (viewModelClickActionJavaLangObjectNull) {
                viewModelClickAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
