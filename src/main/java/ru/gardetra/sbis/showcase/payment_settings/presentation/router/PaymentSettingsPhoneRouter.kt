/*
 * Routes the payment settings feature to its screens, dialogs and the phone dialer. Most
 * destinations go through showContainerMovableFragment, which wraps a content creator in a
 * ContainerMovableFragment and adds it, with a back stack entry, to the container given at
 * construction in the activity's support fragment manager. The prepayment dialog uses the current
 * fragment's child fragment manager. The dialer is opened with an intent. Loyalty payment is
 * tagged so that it is not added a second time while it is already present.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.ArrayList

import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsDependency
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.models.model.OrderData
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.payment_settings.presentation.view.CertificateGiftPersonFragment
import ru.gardetra.sbis.viper.arch.router.AbstractPhoneRouter

import timber.log.Timber

/**
 * Phone Router для модуля Payment Settings.
 *
 * @param dependency модуль с реализациями контент креаторов других модулей.
 * @param androidComponent платформенная реализация AndroidComponent.
 * @param containerId идентификатор контейнера для показа экранов.
 *
 * @see [AbstractRouter].
 */
internal class PaymentSettingsPhoneRouter(
    private val dependency: PaymentSettingsDependency,
    androidComponent: AndroidComponent,
    containerId: Int
) : AbstractPhoneRouter(androidComponent, containerId), PaymentSettingsRouter {

    /**
     * Resolved on every access with a hard cast, so the activity must be non-null and a
     * FragmentActivity whenever a fragment-based route runs.
     */
    private val fragmentManager: FragmentManager
        get() = (androidComponent.activity as FragmentActivity).supportFragmentManager

    /**
     * The two background arguments use -1 to mean "not given". A resource id takes precedence over
     * a raw color. An empty tag is replaced by the fragment's simple class name.
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        @ColorRes containerBackgroundColorRes: Int = -1,
        @ColorInt containerBackgroundColor: Int = -1,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        instant: Boolean = true,
        tag: String = ""
    ) {
        val builder = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .instant(instant)

        // For example, toCertificateGiftPerson passes palette_color_white0, so the first branch
        // applies. toLoyaltyPayment passes only a resolved color, so the resource id stays -1 and
        // the second branch applies. When neither is given, the builder keeps its own background.
        if (containerBackgroundColorRes != -1) {
            builder.setContainerBackgroundColorRes(containerBackgroundColorRes)
        } else if (containerBackgroundColor != -1) {
            builder.setContainerBackgroundColor(containerBackgroundColor)
        }

        val containerMovableFragment = builder.build()

        // The tag stored here is what toLoyaltyPayment later looks up with findFragmentByTag.
        addFragmentWithBackStack(
            fragmentManager,
            containerMovableFragment,
            containerId,
            tag = tag.ifEmpty { containerMovableFragment::class.java.simpleName }
        )
    }

    override fun showPrepaymentDialog(comment: String) {
        // When there is no current fragment, the dialog is not shown and no error is logged.
        val childFragmentManager = androidComponent.fragment?.childFragmentManager
        if (childFragmentManager != null) {
            val dialog = ConfirmationDialog(
                BaseContentProvider(null, comment),
                {
                    listOf(
                        ButtonModel(
                            ConfirmationButtonId.CANCEL,
                            ru.obnera.design.R.string.obnera_design_confirm_phone_cancel
                        ),
                        ButtonModel(
                            ConfirmationButtonId.YES,
                            ru.obnera.design.R.string.obnera_design_confirm_phone_bind,
                            getPrimaryButtonStyle(),
                            true
                        )
                    )
                },
                ConfirmationDialogStyle.PRIMARY,
                "PREPAYMENT_DIALOG_BUTTONS_TAG",
                ConfirmationButtonOrientation.HORIZONTAL,
                isCancelable = true
            ) { container, id ->
                container.dismiss()
                // Every button press has already dismissed the dialog above. The YES button
                // triggers nothing further in this callback.
                when (id) {
                    ConfirmationButtonId.CANCEL -> container.dismiss()
                    else -> Unit
                }
            }

            dialog.show(childFragmentManager)
        }
    }

    override fun toCertificateGiftPerson(data: OrderData.Certificate) {
        showContainerMovableFragment(
            CertificateGiftPersonFragment.getContentCreator(data),
            R.color.palette_color_white0
        )
    }

    /**
     * This guard only works because the show call below registers the fragment under
     * LOYALTY_PAYMENT_TAG.
     */
    override fun toLoyaltyPayment(params: LoyaltyPaymentParams) {
        // Если BP уже на экране, не показываем его повторно
        if (fragmentManager.findFragmentByTag(LOYALTY_PAYMENT_TAG) != null) return

        showContainerMovableFragment(
            dependency.getLoyaltyPaymentContentCreator(params),
            containerBackgroundColor = getColorFromAttr(getContext(androidComponent), R.attr.unaccentedBackgroundColor),
            tag = LOYALTY_PAYMENT_TAG
        )
    }

    override fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>) {
        showContainerMovableFragment(
            PaymentChooserFragment.Creator(
                typeList,
                "PAYMENT_CHOOSER_RESULT_KEY"
            ),
            R.color.palette_color_white0
        )
    }

    /**
     * The lint check concerns package-visibility queries made by resolveActivity on newer Android
     * versions.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun toPhoneDialer(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // The number is inserted into the "tel:" URI as given.
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).let { intent ->
            androidComponent.activity?.run {
                // When no installed app handles the intent, a short toast is shown instead of
                // letting startActivity throw.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        applicationContext,
                        ru.gardetra.sbis.common.R.string.common_profile_device_has_no_call_ability,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } ?: Timber.e("androidComponent.getActivity() = null")
        }
    }

    /**
     * A peek height of Percent(1.0f) together with isFullScreen opens the agreement page expanded
     * to the full height.
     */
    override fun toUserAgreement(url: String) {
        showContainerMovableFragment(
            dependency.getWebViewContentCreator(
                url,
                isFullScreen = true
            ),
            peekHeight = MovablePanelPeekHeight.Percent(1.0f)
        )
    }

    /**
     * This tag is shared by the show call and the duplicate lookup in toLoyaltyPayment, so both
     * must use this same constant.
     */
    private companion object {
        const val LOYALTY_PAYMENT_TAG = "LOYALTY_PAYMENT_TAG"
    }
}
