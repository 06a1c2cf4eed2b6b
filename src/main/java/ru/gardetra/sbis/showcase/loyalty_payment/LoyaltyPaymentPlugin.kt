/*
 * Plugs the bonus payment panel into the app. Its one exposed feature turns panel params into a
 * LoyaltyPaymentFragment.Creator. The panel reaches the current order, user certificates and login
 * through the internal accessors, and each accessor resolves its feature through requireFeature at
 * call time. Screens from other modules come from loyaltyPaymentDependency, where the gifts screen
 * throws instead of opening.
 */
package ru.gardetra.sbis.showcase.loyalty_payment

import androidx.fragment.app.Fragment
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.LoyaltyPaymentFeature
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapper
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.loyalty_payment.contract.LoyaltyPaymentDependency
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment
import ru.gardetra.sbis.showcase.orderflow.WebViewerContentCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature
import ru.gardetra.showcase.referral_card_details.ReferralCardDetailsFeature
import java.util.UUID

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object LoyaltyPaymentPlugin : BasePlugin<Unit>() {

    /**
     * Each call of the resulting feature wraps the given params, unchanged, in a new Creator.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoyaltyPaymentFeature::class.java) {
            LoyaltyPaymentFeature { params -> LoyaltyPaymentFragment.Creator(params) }
        }
    )
    /**
     * No dependencies are declared here, even though the members below request several features
     * through requireFeature each time they are called.
     */
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit

    /** Текущий заказ приложения, который оплачивает панель. */
    internal fun currentOrder(): CurrentOrderCommandWrapper = requireFeature(CurrentOrderComponent::class.java).getWrapper()

    /** Сертификаты пользователя, которыми панель оплачивает заказ. */
    internal fun certificates(): CertificateCommandWrapper = requireFeature(CertificateCommandWrapper::class.java)

    /** Вход пользователя: сертификаты панели - сертификаты вошедшего. */
    internal fun login(): LoginInterface = requireFeature(LoginInterface::class.java)

    /** Экраны других модулей, которые открывает панель: веб-страница и карточка реферальной программы; остальных экранов в сборке нет. */
    internal val loyaltyPaymentDependency: LoyaltyPaymentDependency
        get() = object : LoyaltyPaymentDependency {

            /** Страницу открывает веб-вьювер, как и в оформлении заказа. */
            override fun getWebViewContentCreator(
                url: String,
                isFullScreen: Boolean,
                isAppEventsHandlingEnabled: Boolean
            ): ContentCreatorParcelable =
                WebViewerContentCreator(requireFeature(WebViewerFeature::class.java).createWebViewerIntent(application, url, null))

            /** Страницу оплаты отдаёт модуль онлайн-оплаты. */
            override fun getPaymentFragment(paymentLink: String, resultKey: String): Fragment =
                requireFeature(PaymentFragmentProvider::class.java).getPaymentFragment(paymentLink, resultKey)

            // Calling this throws UnsupportedOperationException, so any route to the gifts panel
            // ends in that exception instead of a screen.
            override fun getGiftsContentCreator(data: GiftAction, resultKey: String): ContentCreatorParcelable =
                throw UnsupportedOperationException("No module provides the gifts panel")

            // Passes companyUuid, refereeUuid and resultKey unchanged to the referral card
            // feature.
            override fun getReferralCardDetailsContentCreator(
                companyUuid: UUID,
                refereeUuid: UUID,
                resultKey: String
            ): ContentCreatorParcelable =
                requireFeature(ReferralCardDetailsFeature::class.java).createContentCreator(companyUuid, refereeUuid, resultKey)
        }
}
