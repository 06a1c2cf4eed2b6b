package ru.gardetra.showcase.referral_card_details.contract.internal

import io.reactivex.Single
import java.util.UUID

/**
 * Бизнес-логика карточки реферальной программы.
 */
interface ReferralCardDetailsInteractor {

    /** Вошёл ли пользователь: участвовать в программе может только вошедший. */
    fun isAuthorized(): Boolean

    /** Вступить в программу компании [companyUuid] по приглашению [refereeUuid]; отдаёт реферальную ссылку. */
    fun joinReferralProgram(companyUuid: UUID, refereeUuid: UUID): Single<String>
}
