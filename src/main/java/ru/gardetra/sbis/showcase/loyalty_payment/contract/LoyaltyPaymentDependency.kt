package ru.gardetra.sbis.showcase.loyalty_payment.contract

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.models.model.gifts.GiftAction
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import java.util.UUID

/**
 * Внешние зависимости оплаты бонусами.
 */
interface LoyaltyPaymentDependency : PaymentFragmentProvider, WebViewFragmentProvider {

    /** Панель выбора подарков акции [data]; выбор приходит под ключом [resultKey]. */
    fun getGiftsContentCreator(data: GiftAction, resultKey: String): ContentCreatorParcelable

    /** Панель реферальной программы компании [companyUuid] для приглашённого [refereeUuid]. */
    fun getReferralCardDetailsContentCreator(
        companyUuid: UUID,
        refereeUuid: UUID,
        resultKey: String
    ): ContentCreatorParcelable
}
