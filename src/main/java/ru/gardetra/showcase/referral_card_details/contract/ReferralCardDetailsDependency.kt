package ru.gardetra.showcase.referral_card_details.contract

import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Внешние зависимости карточки реферальной программы.
 */
interface ReferralCardDetailsDependency {

    /** Создатель панели деталей промокода; null - модуля деталей промокода в приложении нет, панель не открывается. */
    fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable?
}
