/*
 * Concrete binding for the field row. It tracks pending work in mDirtyFlags. In executeBindings it
 * copies the title and value from the view model's model, enables the EditText from isEditable and
 * attaches a watcher that reports each edit through changeValue. Setting the view model or
 * invalidating sets a bit and requests a rebind, and executeBindings takes and clears the bits
 * under the object's lock. A null view model clears both texts, disables the field and removes the
 * watcher.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;

/**
 * Dirty bits: 0x1 viewModel, 0x2 full invalidation.
 */
public class EdoAdditionalFieldsItemBindingImpl extends EdoAdditionalFieldsItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the root and both
     * children by their tags alone.
     */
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
    // listeners
    private AfterTextChangedImpl mViewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public EdoAdditionalFieldsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views: index 0 is the root, 1 the title and 2 the value,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdoAdditionalFieldsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.edoAdditionalFieldsItemTitle.setTag(null);
        this.edoAdditionalFieldsItemValue.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any pending bits with the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; observers are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row has no observable fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a change arriving during the bind
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem viewModel = mViewModel;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel viewModelModel = null;
        java.lang.String viewModelModelTitle = null;
        java.lang.String viewModelModelValue = null;
        boolean viewModelIsEditable = false;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x3 covers both bits: a new view model (0x1) or full invalidation (0x2) reruns every
        // assignment, and with neither set nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is reused between passes; setValue points it at the current
                // view model.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                    // read (s) -> viewModel.changeValue(s.toString())
                    viewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                }
                // A view model whose model is null leaves title and value null but still applies
                // isEditable and the watcher.
                if (viewModelModel != null) {
                    // read viewModel.model.title
                    viewModelModelTitle = viewModelModel.getTitle();
                    // read viewModel.model.value
                    viewModelModelValue = viewModelModel.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edoAdditionalFieldsItemTitle, viewModelModelTitle);
            // TextViewBindingAdapter.setText skips unchanged text, so rebinding the same value
            // does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edoAdditionalFieldsItemValue, viewModelModelValue);
            this.edoAdditionalFieldsItemValue.setEnabled(viewModelIsEditable);
            // Only the after-text callback is given; when it is null the previous watcher is
            // removed and none is added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edoAdditionalFieldsItemValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelChangeValueAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener impl
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem value;
        public AfterTextChangedImpl setValue(ru.gardetra.sbis.edo.additional_fields.mode.AdditionalFieldItem value) {
            this.value = value;
            // Returns null for a null view model, which is how executeBindings detaches the
            // watcher.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is non-null here, because the listener is attached only after setValue
            // received a view model.
            this.value.changeValue(arg0.toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
