/*
 * Binds a row with two text views to the variables itemText and isChecked. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and pushes only the changed values to the views. Bit 0x1 tracks the text, 0x2 the
 * checked state and 0x4 a full refresh. The constructor sets 0x4 through invalidateAll, so the
 * first bind writes both views.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_profile.BR;

public class MyProfileItemContactVisibilityBindingImpl extends MyProfileItemContactVisibilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyProfileItemContactVisibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a three-slot array. Slot 0 is the
        // ConstraintLayout root, and slots 2 and 1 go to the superclass as the two SbisTextView
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyProfileItemContactVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, and with none tracked, onFieldChange has nothing
        // to react to and returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myProfileCheckbox.setTag(null);
        this.myProfileMenuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.itemText == variableId) {
            setItemText((java.lang.String) variable);
        }
        else if (BR.isChecked == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value throws an exception here
            // instead of making the method return false.
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemText(@Nullable java.lang.String ItemText) {
        this.mItemText = ItemText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemText);
        super.requestRebind();
    }
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = mItemText;
        int isCheckedViewINVISIBLEViewVISIBLE = 0;
        boolean isChecked = mIsChecked;

        // 0x6 covers the isChecked bit and the full-refresh bit. For example, after
        // setIsChecked(false) the flags are 0x2, so the checkbox gets View.INVISIBLE, which hides
        // it but keeps its space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (isChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    isCheckedViewINVISIBLEViewVISIBLE = ((isChecked) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.myProfileCheckbox.setVisibility(isCheckedViewINVISIBLEViewVISIBLE);
        }
        // 0x5 covers the itemText bit and the full-refresh bit, so a setIsChecked call on its own
        // leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.myProfileMenuText.setText(itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemText
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
        flag 3 (0x8L): isChecked ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): isChecked ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
