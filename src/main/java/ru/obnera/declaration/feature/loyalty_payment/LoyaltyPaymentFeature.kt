package ru.obnera.declaration.feature.loyalty_payment

import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича оплаты бонусами и сертификатами: панель оплаты заказа.
 */
fun interface LoyaltyPaymentFeature : Feature {

    /** Создатель панели оплаты бонусами для заказа из [params]. */
    fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable
}
