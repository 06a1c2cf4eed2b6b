/*
 * Two-way binds a length-limited PIN input field, wrapped in a TextInputLayout, to a
 * PinCodeViewModel. setViewModel sets flag 0x2 and requests a rebind. executeBindings then reads
 * the hint, masking, keyboard type, code length and confirm action, observes the digits LiveData,
 * and writes the current digits into the field. A later digits change reaches onFieldChange and
 * sets flag 0x1, and the rebind that follows refreshes only the text. In the other direction, a
 * listener installed on the first bind copies each edit back into digits.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.pin_code.BR;

public class PinCodeBubbleLimitedInputViewBindingImpl extends PinCodeBubbleLimitedInputViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first bind that has a view model and reused afterwards; setValue swaps the
     * view model it forwards to, so a rebind allocates no new listener.
     */
    private Function0Impl codeInputConfirmActionFunction;

    public PinCodeBubbleLimitedInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PinCodeBubbleLimitedInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, slot 0 being the digits LiveData; bindings[1]
        // is the edit text and bindings[0] the root layout.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.pinCodeEditText.setTag(null);
        this.pinCodeEditTextLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4L, the initial-bind flag; the 0x6 and 0x7 masks in executeBindings
                // include it, so it drives every write block, and it alone installs the text
                // watcher.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.pin_code.PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.pin_code.PinCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the digits LiveData registered in executeBindings; its observer
                // reports changes here with that slot number.
                return onChangeViewModelDigits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDigits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDigits, int fieldId) {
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
        // The flags are copied and zeroed under the lock before any view is touched, so a change
        // reported while the bind runs sets fresh flags and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelInputHint = null;
        boolean ViewModelIsMaskedCode = false;
        boolean ViewModelIsNumericKeyboard = false;
        int ViewModelCodeLength = 0;
        ru.gardetra.sbis.pin_code.PinCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDigits = null;
        java.lang.String viewModelDigitsGetValue = null;
        Function0Impl viewModelCodeInputConfirmAction = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Settings taken from the view model are re-read only after a new view model or the
            // initial bind; a digits-only change skips this block and the matching write block
            // below, so the locals' default values never reach the view.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.inputHint
                        ViewModelInputHint = viewModel.getInputHint();
                        // read ViewModel.isMaskedCode
                        ViewModelIsMaskedCode = viewModel.isMaskedCode();
                        // read ViewModel.isNumericKeyboard
                        ViewModelIsNumericKeyboard = viewModel.isNumericKeyboard();
                        // read ViewModel.getCodeLength()
                        ViewModelCodeLength = viewModel.getCodeLength();


                        // read ViewModel::codeInputConfirmAction
                        viewModelCodeInputConfirmAction = (((codeInputConfirmActionFunction == null) ? (codeInputConfirmActionFunction = new Function0Impl()) : codeInputConfirmActionFunction).setValue(viewModel));
                    }
            }


                // read ViewModel.digits
                viewModelDigits = ((viewModel != null) ? viewModel.getDigits() : null);

                // Moves the slot 0 observer to the current digits LiveData, or drops it when the
                // view model or its digits are null; this observer is what later calls
                // onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelDigits);


                if (viewModelDigits != null) {
                    // read ViewModel.digits.getValue()
                    viewModelDigitsGetValue = viewModelDigits.getValue();
                }
        }
        // Example: a digits change leaves dirtyFlags at 0x1, which passes the 0x7 test but not
        // this one, so only setText below runs; setting a view model gives 0x2 and runs both
        // blocks.
        if ((dirtyFlags & 0x6L) != 0) {

            this.pinCodeEditText.setHint(ViewModelInputHint);
            this.pinCodeEditText.setMaxLengthReachedListener(viewModelCodeInputConfirmAction);
            ru.gardetra.sbis.pin_code.util.BindingAdaptersKt.setInputTypeAndMaxLength(this.pinCodeEditText, ViewModelIsMaskedCode, ViewModelIsNumericKeyboard, ViewModelCodeLength);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinCodeEditText, viewModelDigitsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the initial-bind flag reaches this call, so the watcher is attached once; its
            // before, on and after callbacks are null, leaving the inverse listener as its only
            // callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinCodeEditTextTextAttrChanged);
        }
    }
    /**
     * Reads the field's text and stores it into viewModel.digits; if the view model or its digits
     * LiveData is null at the time of the edit, nothing is stored.
     */
    private InverseBindingListener pinCodeEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digits.getValue()
            //         is viewModel.digits.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinCodeEditText);
            // localize variables for thread safety
            // viewModel.digits
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDigits = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.digits != null
            boolean viewModelDigitsJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.pin_code.PinCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelJavaLangObjectNull) {


                viewModelDigits = viewModel.getDigits();

                viewModelDigitsJavaLangObjectNull = (((viewModelDigits) != (null)));
                if (viewModelDigitsJavaLangObjectNull) {

                    viewModelDigits.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.pin_code.PinCodeViewModel value;
        public Function0Impl setValue(ru.gardetra.sbis.pin_code.PinCodeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the max-length listener would be cleared;
            // executeBindings calls this only with a non-null view model.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            value.codeInputConfirmAction();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.digits
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
