package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener;
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM;

/**
 * Binds a PurchaseVM to one purchase row; taps on productContent are forwarded to the view model's
 * onClick.
 */
public class ReceiptItemPurchaseBindingImpl extends ReceiptItemPurchaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views bound by id only get fixed slots 14 to 16 in the bindings array, after the views
        // that carry expressions (0 to 13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipt_constraint_layout, 14);
        sViewsWithIds.put(R.id.receipt_product_name, 15);
        sViewsWithIds.put(R.id.receipt_total_price_anchor, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ReceiptItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count and must stay above the highest index used (16), or mapBindings
        // cannot fill every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReceiptItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewModel.clickable and 1 is viewModel itself, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.business.receipt.utils.view.PurchaseListItemLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ru.gardetra.sbis.business.receipt.utils.view.TriangleShapeView) bindings[13]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[15]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared so that only the tag set from the view model later remains on
        // productContent.
        this.productContent.setTag(null);
        this.receiptDiscountIndicator.setTag(null);
        this.receiptFoldingArrow.setTag(null);
        this.receiptProductCount.setTag(null);
        this.receiptProductImageIcon.setTag(null);
        this.receiptProductPrice.setTag(null);
        this.receiptProductReturnTop.setTag(null);
        this.receiptProductSpecifications.setTag(null);
        this.receiptProductUnit.setTag(null);
        this.receiptProductUnitCross.setTag(null);
        this.receiptPurchaseImage.setTag(null);
        this.receiptStrokeView.setTag(null);
        this.receiptTotalPrice.setTag(null);
        this.receiptTotalPriceVerticalBaseline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone forces a full pass: 0x4 & 0x6 and 0x4 & 0x7 are both nonzero, and
                // 0x4 is the only flag that attaches the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((PurchaseVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseVM ViewModel) {
        // Tracks the new view model as local field 1 and stops tracking the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns both view-model blocks but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the clickable observable registered in executeBindings.
                return onChangeViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((PurchaseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        // Only a whole-object change marks the row dirty. Notifications for a single field return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PurchaseVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // flags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelClickableGet = false;
        java.lang.String viewModelTag = null;
        androidx.databinding.ObservableBoolean viewModelClickable = null;
        ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM viewModel = mViewModel;
        int viewModelPurchasePaddingStart = 0;
        boolean viewModelIsImageTextIconVisible = false;
        boolean viewModelHasReturn = false;
        boolean viewModelIsFoldingArrowVisible = false;
        boolean viewModelIsSpecificationsVisible = false;
        java.lang.String viewModelTotalPrice = null;
        int viewModelDiscountColorRes = 0;
        java.lang.String viewModelSpecifications = null;
        java.lang.String viewModelImageTextIcon = null;
        ru.gardetra.sbis.business.receipt.data.ImageParams viewModelImageParams = null;
        boolean viewModelHasUnit = false;
        java.lang.String viewModelProductAmount = null;
        boolean viewModelIsCircularStrokeVisible = false;
        boolean viewModelIsDiscountIndicatorVisible = false;
        java.lang.String viewModelProductUnit = null;
        boolean viewModelHasCount = false;
        int viewModelFolderRootArrowIcon = 0;
        boolean viewModelIsPriceViewVisible = false;
        boolean viewModelIsPriceVisible = false;
        int viewModelKopecksStyle = 0;
        java.lang.String viewModelUnitPrice = null;

        // The clickable value is read on any dirty flag, including 0x1 alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelClickable = viewModel.getClickable();
                }
            // Re-registered on every pass so a replaced ObservableBoolean, or null when there is
            // no view model, is what gets observed.
            updateRegistration(0, viewModelClickable);

            // A null view model or a null observable leaves the row non-clickable (false).
            if (viewModelClickable != null) {
                viewModelClickableGet = viewModelClickable.get();
            }

            // Skipped when only the clickable value changed (flags 0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the defaults stay in place: null texts, false visibility
                // and 0 resources, so the row is cleared and its parts are hidden.
                if (viewModel != null) {
                    viewModelIsImageTextIconVisible = viewModel.isImageTextIconVisible();
                    viewModelTag = viewModel.getTag();
                    viewModelHasReturn = viewModel.getHasReturn();
                    viewModelIsFoldingArrowVisible = viewModel.isFoldingArrowVisible();
                    viewModelIsSpecificationsVisible = viewModel.isSpecificationsVisible();
                    viewModelTotalPrice = viewModel.getTotalPrice();
                    viewModelSpecifications = viewModel.getSpecifications();
                    viewModelPurchasePaddingStart = viewModel.getPurchasePaddingStart();
                    viewModelDiscountColorRes = viewModel.getDiscountColorRes();
                    viewModelImageTextIcon = viewModel.getImageTextIcon();
                    viewModelImageParams = viewModel.getImageParams();
                    viewModelHasUnit = viewModel.getHasUnit();
                    viewModelProductAmount = viewModel.getProductAmount();
                    viewModelIsCircularStrokeVisible = viewModel.isCircularStrokeVisible();
                    viewModelIsDiscountIndicatorVisible = viewModel.isDiscountIndicatorVisible();
                    viewModelProductUnit = viewModel.getProductUnit();
                    viewModelHasCount = viewModel.getHasCount();
                    viewModelFolderRootArrowIcon = viewModel.getFolderRootArrowIcon();
                    viewModelIsPriceViewVisible = viewModel.isPriceViewVisible();
                    viewModelIsPriceVisible = viewModel.isPriceVisible();
                    viewModelKopecksStyle = viewModel.getKopecksStyle();
                    viewModelUnitPrice = viewModel.getUnitPrice();
                }
        }
        }
        // Attached only on a pass that follows invalidateAll, not on view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productContent.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the view model even when it is null.
            this.productContent.adjustBy(viewModel);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setPaddingStartRes(this.productContent, viewModelPurchasePaddingStart);
            this.productContent.setTag(viewModelTag);
            this.receiptDiscountIndicator.shapeColor(viewModelDiscountColorRes);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptDiscountIndicator, viewModelIsDiscountIndicatorVisible, 0, 0, false);
            this.receiptFoldingArrow.setText(viewModelFolderRootArrowIcon);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptFoldingArrow, viewModelIsFoldingArrowVisible, 0, 0, false);
            this.receiptProductCount.setText(viewModelProductAmount);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductCount, viewModelHasCount, 0, 0, false);
            this.receiptProductImageIcon.setText(viewModelImageTextIcon);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductImageIcon, viewModelIsImageTextIconVisible, 0, 0, false);
            this.receiptProductPrice.setText(viewModelUnitPrice);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductPrice, viewModelIsPriceVisible, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductReturnTop, viewModelHasReturn, 0, 0, false);
            this.receiptProductSpecifications.setText(viewModelSpecifications);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductSpecifications, viewModelIsSpecificationsVisible, 0, 0, false);
            this.receiptProductUnit.setText(viewModelProductUnit);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductUnit, viewModelHasUnit, 0, 0, false);
            // The unit cross follows the same visibility flag as the unit price.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductUnitCross, viewModelIsPriceVisible, 0, 0, false);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.imageParams(this.receiptPurchaseImage, viewModelImageParams);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptStrokeView, viewModelIsCircularStrokeVisible, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.textWithKopecks(this.receiptTotalPrice, viewModelTotalPrice, viewModelKopecksStyle, 0, 0, false, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptTotalPrice, viewModelIsPriceViewVisible, 0, 0, false);
            // The baseline shares the total price's visibility, so the two appear and disappear
            // together.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptTotalPriceVerticalBaseline, viewModelIsPriceViewVisible, 0, 0, false);
        }
        // applied after the click listener, which would otherwise make the view clickable again
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.setClickableState(this.productContent, viewModelClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model current at tap time; a tap after the model is set to null does
        // nothing.
        PurchaseVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickable.get()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
