package ru.gardetra.showcase.referral_card_details

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.showcase.referral_card_details.contract.ReferralCardDetailsDependency
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewComponent
import java.util.UUID

/**
 * Фича карточки реферальной программы: граф экрана над доменом приложения и панель карточки.
 */
interface ReferralCardDetailsFeature : Feature {

    /**
     * Граф карточки программы компании [companyUuid] по приглашению [refereeUuid]: экраны других
     * модулей открываются в [containerId], результат закрытия приходит по ключу [resultKey].
     */
    fun createViewComponent(
        dependency: ReferralCardDetailsDependency,
        androidComponent: AndroidComponent,
        containerId: Int,
        companyUuid: UUID,
        refereeUuid: UUID,
        resultKey: String
    ): ReferralCardDetailsViewComponent

    /** Создатель панели карточки над графом [createViewComponent]. */
    fun createContentCreator(companyUuid: UUID, refereeUuid: UUID, resultKey: String): ContentCreatorParcelable
}
