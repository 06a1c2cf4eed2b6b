/*
 * Opens the screens and panels of the loyalty payment flow on a phone and sends its results back
 * through fragment results. Each navigation method either adds a full fragment to the back stack
 * in `containerId` or wraps a content creator in a movable bottom panel through
 * `showContainerMovableFragment`. Other screens get results only under string keys: the two keys
 * passed to the constructor for closing and for successful payment, and fixed literal keys for
 * authorization, gifts, the payment chooser, web payment and referral info. These keys must match
 * what the listeners register.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.router

import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentRouter
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Роутер цепочки оплаты для мобильной версии приложения.
 */
internal class LoyaltyPaymentPhoneRouter(
    private val dependency: LoyaltyPaymentDependency,
    private val paymentSuccessResultKey: String,
    private val closeContentResultKey: String,
    androidComponent: AndroidComponent,
    @IdRes containerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), LoyaltyPaymentRouter {

    /**
     * Read again on each access from the current activity. The cast throws if the activity is not
     * a `FragmentActivity`.
     */
    private val fragmentManager: FragmentManager
        get() = (androidComponent.activity as FragmentActivity).supportFragmentManager

    override fun requestAuthorizationPanel() {
        // The authorization screen goes onto the back stack, so Back returns to the payment flow.
        // Its outcome comes back under the literal key here.
        addFragmentWithBackStack(fragmentManager, FastEntryFeature.createFragment("LOYALTY_PAYMENT_AUTH_RESULT_KEY"), containerId)
    }

    override fun setCloseContentResult(appliedDiscounts: List<OrderDiscount>) {
        // The listener for `closeContentResultKey` gets the discounts that were applied, so it can
        // restore them.
        fragmentManager.setFragmentResult(closeContentResultKey,
            Bundle().apply {
                // `putParcelableArrayList` accepts only an `ArrayList`, so the list is converted
                // first. An empty list is still sent as an empty array list.
                putParcelableArrayList("restoreAppliedDiscountsNeeded_KEY", appliedDiscounts.asArrayList())
            }
        )
    }

    /**
     * Force-closes the enclosing container only when the hosting fragment is a `Content` and its
     * container implements `ForceCloseable`. If not, only the result is sent.
     */
    override fun setPaymentSuccessResultAndExit() {
        (androidComponent.fragment as? Content)?.also { content ->
            ContentFragmentUtils.containerAs(content, ForceCloseable::class.java)?.forceClose()
        }
        // The bundle is empty because the key alone signals success.
        fragmentManager.setFragmentResult(paymentSuccessResultKey, Bundle())
    }

    override fun toGiftActions(data: GiftAction) {
        // Shows the gift content on a white panel. The chosen gift comes back under the literal
        // gift key.
        showContainerMovableFragment(
            dependency.getGiftsContentCreator(data, "GIFT_CHOSEN_RESULT_KEY"),
            containerBackgroundColorRes = ru.gardetra.sbis.design.R.color.palette_color_white0
        )
    }

    override fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>, isPrepayment: Boolean) {
        // The chooser gets the list of options and the prepayment flag. Its selection comes back
        // under the chooser result key.
        showContainerMovableFragment(
            contentCreator = PaymentChooserFragment.Creator(
                paymentMethods = typeList,
                resultKey = "LOYALTY_PAYMENT_CHOOSER_RESULT_KEY",
                isPrepayment = isPrepayment,
                extraHeaderResId = ru.evlaria.user_payment.utils.R.string.user_payment_utils_payment_type_chooser_extra_header
            ),
            containerBackgroundColorRes = ru.gardetra.sbis.design.R.color.palette_color_white0
        )
    }

    override fun toPaymentWeb(paymentLink: String) {
        // Repeated calls do nothing while a fragment with this tag is in the manager, so a second
        // tap cannot stack two payment pages.
        if (fragmentManager.findFragmentByTag("PAYMENT_FRAGMENT_TAG") != null) return
        // The tag added here is the one the guard above looks up. The page slides in and out from
        // the right.
        addFragmentWithBackStack(fragmentManager, dependency.getPaymentFragment(paymentLink, "LOYALTY_PAYMENT_RESULT_KEY"),
            containerId, FragmentTransactionCustomAnimations.rightInRightOutAnimations, "PAYMENT_FRAGMENT_TAG")
    }

    override fun toReferralInfo(companyUuid: UUID, refereeUuid: UUID) {
        // Uses the default background and a peek height that fits the content.
        showContainerMovableFragment(
            contentCreator = dependency.getReferralCardDetailsContentCreator(
                companyUuid = companyUuid,
                refereeUuid = refereeUuid,
                resultKey = "LOYALTY_PAYMENT_REFERRAL_INFO_RESULT_KEY"
            )
        )
    }

    override fun toUserAgreement(url: String) {
        // `Percent(1f)` opens the agreement page at the full panel height instead of fitting to
        // content.
        showContainerMovableFragment(
            contentCreator = dependency
                .getWebViewContentCreator(url = url, isAppEventsHandlingEnabled = true),
            peekHeight = MovablePanelPeekHeight.Percent(1f)
        )
    }

    /**
     * Отобразить нижнюю ШП с Content внутри
     * [contentCreator] - контериат для отображаемого Content
     * [containerBackgroundColorRes] - если нужно, можно поменять фон контейнера
     * [peekHeight] - высота ШП по-умолчанию
     * [instant] - если true, то открывается мгновенно, иначе с анимацией
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        @ColorRes containerBackgroundColorRes: Int = -1,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        instant: Boolean = true,
    ) {
        // `instant` defaults to true, so panels open without animation unless a caller passes
        // false. A colour of -1 is passed to the builder as is when no background is given.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .instant(instant)
            .setContainerBackgroundColorRes(containerBackgroundColorRes)
            .build()

        // Each panel goes onto the back stack, so Back dismisses only the newest panel.
        addFragmentWithBackStack(fragmentManager, fragment, containerId)
    }
}
