package ru.gardetra.showcase.referral_card_details.contract.internal

import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.referral.ShareApp
import java.util.UUID

/**
 * Навигация карточки реферальной программы.
 */
interface ReferralCardDetailsRouter {

    /** Вернуть результат экрана о компании. */
    fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult)

    /** Сообщить о закрытии экрана без данных. */
    fun setFragmentResult()

    /** Открыть карту в кошельке по ссылке. */
    fun openWallet(gPayCardLink: String)

    /** Поделиться реферальной ссылкой через [app]. */
    fun shareReferralUrl(app: ShareApp, url: String)

    /** Показать панель входа. */
    fun requestAuthorizationPanel()

    /** Показать детали промокода. */
    fun toPromocodeDetailsFragment(promocodeUuid: UUID)
}
