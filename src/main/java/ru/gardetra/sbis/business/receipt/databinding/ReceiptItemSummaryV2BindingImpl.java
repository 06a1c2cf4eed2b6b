/*
 * Binds a SummaryVM to the receipt summary row layout and pushes its values into the row's views.
 * The public constructor maps the inflated view tree into an 18-slot array and passes the views to
 * the superclass. It then clears their tags and calls invalidateAll to schedule the first bind.
 * Setting the view model registers it as observed field 0 and sets bit 0x1 in mDirtyFlags, and an
 * all-fields change notification sets the same bit. executeBindings snapshots and clears the flags
 * under the lock, reads every view model property once, and writes text, colors, a margin and
 * visibility into the views.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt;
import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM;

/**
 * No property has its own dirty bit, so any change that marks the binding dirty rebinds every view
 * in the row.
 */
public class ReceiptItemSummaryV2BindingImpl extends ReceiptItemSummaryV2Binding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is the only such view; it lands in slot 17, the last of the 18 slots.
        sViewsWithIds.put(R.id.receipt_barrier_separator, 17);
    }
    /**
     * Slot 0 is the row's root; the superclass does not expose it, so this class keeps it and
     * clears its tag itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReceiptItemSummaryV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, slots 0 to 17: the root, sixteen bound views and the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReceiptItemSummaryV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the view model is observed, as field 0. Slots are
        // handed over in the superclass parameter order, so slot numbers do not follow field
        // order; slot 16, for example, comes first.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[16]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[15]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate each view in the array.
        this.mboundView0.setTag(null);
        this.receiptAmountWithoutDiscount.setTag(null);
        this.receiptAmountWithoutDiscountTitle.setTag(null);
        this.receiptBankCard.setTag(null);
        this.receiptBonus.setTag(null);
        this.receiptBuyerName.setTag(null);
        this.receiptCardAndDiscount.setTag(null);
        this.receiptCardIcon.setTag(null);
        this.receiptCertificate.setTag(null);
        this.receiptCorrectionComment.setTag(null);
        this.receiptCorrectionCommentShort.setTag(null);
        this.receiptDiscountsContainer.setTag(null);
        this.receiptPayment.setTag(null);
        this.receiptPaymentComment.setTag(null);
        this.receiptPaymentIcon.setTag(null);
        this.receiptToPaySum.setTag(null);
        this.receiptToPaySumTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // mDirtyFlags was initialized to all ones before this body ran; invalidateAll replaces
        // that with 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 means rebind everything, which makes any
                // pending 0x1 bit redundant.
                mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false and change nothing. A value
        // that is not a SummaryVM throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SummaryVM ViewModel) {
        // Moves the change listener on local field 0 from the old model to the new one; passing
        // null just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the view model, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SummaryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SummaryVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the row dirty. For example, a notification
        // carrying a single property id returns false, and the views keep their old values until
        // something else sets a dirty bit.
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
        // Taking and clearing the flags inside the lock means a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null.
        java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> viewModelDiscounts = null;
        java.lang.String viewModelCertificateSum = null;
        ru.gardetra.sbis.business.receipt.domain.items.DiscountType viewModelDiscountType = null;
        boolean viewModelHasBonus = false;
        java.lang.String viewModelBonus = null;
        boolean viewModelShowPayment = false;
        int viewModelPaymentKopeckStyleResId = 0;
        int viewModelPaymentTypeIcon = 0;
        java.lang.String viewModelPayment = null;
        java.lang.String viewModelCorrectionComment = null;
        java.lang.Integer viewModelPaymentCommentTextColor = null;
        java.lang.String viewModelPaymentComment = null;
        boolean viewModelHasCertificateSum = false;
        boolean viewModelShowFlexibleBlock = false;
        boolean viewModelHasAmountWithoutDiscount = false;
        java.lang.String viewModelAmountWithoutDiscount = null;
        boolean viewModelHasDiscountContainer = false;
        java.lang.String viewModelCorrectionCommentShort = null;
        boolean viewModelHasBuyerName = false;
        java.lang.Integer viewModelPaymentTextColor = null;
        boolean viewModelHasCorrection = false;
        boolean viewModelHasToPaySum = false;
        // Read once, so a concurrent setViewModel cannot switch objects partway through the pass.
        ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM viewModel = mViewModel;
        int viewModelSumTopMargin = 0;
        boolean viewModelHidePayment = false;
        boolean viewModelHasCorrectionShort = false;
        java.lang.String viewModelToPaySum = null;
        java.lang.String viewModelBankCard = null;
        java.lang.String viewModelBuyerName = null;
        boolean viewModelShowPaymentComment = false;
        boolean viewModelHasBankCardInfo = false;

        // 0x3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the pass
        // runs; after setViewModel at least bit 0x1 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text becomes null and every has-flag stays false, so
                // those views are hidden. hidePayment also stays false, so the payment and its
                // icon stay shown.
                if (viewModel != null) {
                    // read viewModel.showFlexibleBlock
                    viewModelShowFlexibleBlock = viewModel.getShowFlexibleBlock();
                    // read viewModel.hasCertificateSum
                    viewModelHasCertificateSum = viewModel.getHasCertificateSum();
                    // read viewModel.paymentTypeIcon
                    viewModelPaymentTypeIcon = viewModel.getPaymentTypeIcon();
                    // read viewModel.buyerName
                    viewModelBuyerName = viewModel.getBuyerName();
                    // read viewModel.paymentKopeckStyleResId
                    viewModelPaymentKopeckStyleResId = viewModel.getPaymentKopeckStyleResId();
                    // read viewModel.paymentCommentTextColor
                    viewModelPaymentCommentTextColor = viewModel.getPaymentCommentTextColor();
                    // read viewModel.hasAmountWithoutDiscount
                    viewModelHasAmountWithoutDiscount = viewModel.getHasAmountWithoutDiscount();
                    // read viewModel.amountWithoutDiscount
                    viewModelAmountWithoutDiscount = viewModel.getAmountWithoutDiscount();
                    // read viewModel.correctionComment
                    viewModelCorrectionComment = viewModel.getCorrectionComment();
                    // read viewModel.hasDiscountContainer
                    viewModelHasDiscountContainer = viewModel.getHasDiscountContainer();
                    // read viewModel.correctionCommentShort
                    viewModelCorrectionCommentShort = viewModel.getCorrectionCommentShort();
                    // read viewModel.discounts
                    viewModelDiscounts = viewModel.getDiscounts();
                    // read viewModel.hasBonus
                    viewModelHasBonus = viewModel.getHasBonus();
                    // read viewModel.hasBuyerName
                    viewModelHasBuyerName = viewModel.getHasBuyerName();
                    // read viewModel.discountType
                    viewModelDiscountType = viewModel.getDiscountType();
                    // read viewModel.paymentTextColor
                    viewModelPaymentTextColor = viewModel.getPaymentTextColor();
                    // read viewModel.hasCorrection
                    viewModelHasCorrection = viewModel.getHasCorrection();
                    // read viewModel.hasToPaySum
                    viewModelHasToPaySum = viewModel.getHasToPaySum();
                    // read viewModel.sumTopMargin
                    viewModelSumTopMargin = viewModel.getSumTopMargin();
                    // read viewModel.hidePayment
                    viewModelHidePayment = viewModel.getHidePayment();
                    // read viewModel.bankCard
                    viewModelBankCard = viewModel.getBankCard();
                    // read viewModel.certificateSum
                    viewModelCertificateSum = viewModel.getCertificateSum();
                    // read viewModel.toPaySum
                    viewModelToPaySum = viewModel.getToPaySum();
                    // read viewModel.hasCorrectionShort
                    viewModelHasCorrectionShort = viewModel.getHasCorrectionShort();
                    // read viewModel.bonus
                    viewModelBonus = viewModel.getBonus();
                    // read viewModel.showPaymentComment
                    viewModelShowPaymentComment = viewModel.getShowPaymentComment();
                    // read viewModel.hasBankCardInfo
                    viewModelHasBankCardInfo = viewModel.getHasBankCardInfo();
                    // read viewModel.paymentComment
                    viewModelPaymentComment = viewModel.getPaymentComment();
                    // read viewModel.payment
                    viewModelPayment = viewModel.getPayment();
                }


                // payment is shown unless the view model hides it
                viewModelShowPayment = !(viewModelHidePayment);
            }
        // Same mask as above, so the reads and the writes always run together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three amounts share paymentKopeckStyleResId. The trailing 0, 0, false, false are
            // fixed arguments on every call.
            BindingAdaptersKt.textWithKopecks(this.receiptAmountWithoutDiscount, viewModelAmountWithoutDiscount, viewModelPaymentKopeckStyleResId, 0, 0, false, false);
            // Each amount is paired with its title, and both are toggled by the same has-flag so
            // neither shows alone.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptAmountWithoutDiscount, viewModelHasAmountWithoutDiscount, 0, 0, false);
            // A null color keeps the layout's text color. The titles use the payment comment
            // color, not the payment color.
            if (viewModelPaymentCommentTextColor != null) this.receiptAmountWithoutDiscountTitle.setTextColor(viewModelPaymentCommentTextColor);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptAmountWithoutDiscountTitle, viewModelHasAmountWithoutDiscount, 0, 0, false);
            // Plain strings go through setText, while amounts go through textWithKopecks.
            this.receiptBankCard.setText(viewModelBankCard);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBankCard, viewModelHasBankCardInfo, 0, 0, false);
            this.receiptBonus.setText(viewModelBonus);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBonus, viewModelHasBonus, 0, 0, false);
            this.receiptBuyerName.setText(viewModelBuyerName);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBuyerName, viewModelHasBuyerName, 0, 0, false);
            // The card-and-discount container follows showFlexibleBlock, independent of the flags
            // on the views inside it.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCardAndDiscount, viewModelShowFlexibleBlock, 0, 0, false);
            // The card icon shares hasBankCardInfo with the card text, so the two always show or
            // hide together.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCardIcon, viewModelHasBankCardInfo, 0, 0, false);
            this.receiptCertificate.setText(viewModelCertificateSum);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCertificate, viewModelHasCertificateSum, 0, 0, false);
            this.receiptCorrectionComment.setText(viewModelCorrectionComment);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCorrectionComment, viewModelHasCorrection, 0, 0, false);
            this.receiptCorrectionCommentShort.setText(viewModelCorrectionCommentShort);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCorrectionCommentShort, viewModelHasCorrectionShort, 0, 0, false);
            // Fills the container from the discount type and the list of label-value pairs; its
            // visibility is decided separately by hasDiscountContainer on the next line.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.showDiscountsV2(this.receiptDiscountsContainer, viewModelDiscountType, viewModelDiscounts);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptDiscountsContainer, viewModelHasDiscountContainer, 0, 0, false);
            // The payment uses isVisible while its icon uses visibleOrGone, both driven by
            // showPayment.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.receiptPayment, viewModelShowPayment);
            // The payment's top margin comes from sumTopMargin on each pass.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setCustomTopMargin(this.receiptPayment, viewModelSumTopMargin);
            // A null color leaves the payment's current text color unchanged.
            if (viewModelPaymentTextColor != null) this.receiptPayment.setTextColor(viewModelPaymentTextColor);
            BindingAdaptersKt.textWithKopecks(this.receiptPayment, viewModelPayment, viewModelPaymentKopeckStyleResId, 0, 0, false, false);
            this.receiptPaymentComment.setText(viewModelPaymentComment);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.receiptPaymentComment, viewModelShowPaymentComment);
            if (viewModelPaymentCommentTextColor != null) this.receiptPaymentComment.setTextColor(viewModelPaymentCommentTextColor);
            // The int overload of setText, so paymentTypeIcon is used as a string resource id.
            this.receiptPaymentIcon.setText(viewModelPaymentTypeIcon);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.receiptPaymentIcon, viewModelShowPayment);
            // The amount to pay and its title are toggled by hasToPaySum, and the title takes the
            // payment comment color.
            BindingAdaptersKt.textWithKopecks(this.receiptToPaySum, viewModelToPaySum, viewModelPaymentKopeckStyleResId, 0, 0, false, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptToPaySum, viewModelHasToPaySum, 0, 0, false);
            if (viewModelPaymentCommentTextColor != null) this.receiptToPaySumTitle.setTextColor(viewModelPaymentCommentTextColor);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptToPaySumTitle, viewModelHasToPaySum, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
