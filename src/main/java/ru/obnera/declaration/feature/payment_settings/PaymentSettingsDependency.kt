package ru.obnera.declaration.feature.payment_settings

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Внешние зависимости настроек оплаты заказа.
 */
interface PaymentSettingsDependency : WebViewFragmentProvider {

    /** Панель оплаты бонусами и сертификатами. */
    fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable
}
