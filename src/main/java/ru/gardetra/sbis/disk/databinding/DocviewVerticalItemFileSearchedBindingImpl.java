/*
 * Concrete binding for the file row that writes the model's full title into the title TextView.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask, and it rewrites the title if either bit was
 * set. setVariable routes the viewModel variable id to setViewModel and returns false for any
 * other id.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.disk.BR;

/**
 * Dirty bits: 0x1 viewModel, 0x2 full invalidation.
 */
public class DocviewVerticalItemFileSearchedBindingImpl extends DocviewVerticalItemFileSearchedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocviewVerticalItemFileSearchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: 0 is the root LinearLayout and 1 is the title TextView passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocviewVerticalItemFileSearchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both mapped views drop the tags used to find them during mapping.
        this.docviewVerticalItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only bit 0x2, which the 0x3 test in executeBindings still
                // matches.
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
            setViewModel((ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending full invalidation. For example, 0x2 followed by setViewModel
            // gives 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModel = mViewModel;
        java.lang.String viewModelFullTitle = null;

        // 0x3 matches either bit. For example, after setViewModel alone the mask is 0x1, 0x1 & 0x3
        // is non-zero, and the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the title stays null and setText is still called, so the
                // displayed text is cleared.
                if (viewModel != null) {
                    // read viewModel.fullTitle()
                    viewModelFullTitle = ru.gardetra.sbis.attachments.models.v2.base.AttachmentModelExtKt.fullTitle(viewModel);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docviewVerticalItemTitle, viewModelFullTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
