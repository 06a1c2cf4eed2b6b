/*
 * Wraps the domain referral commands and the login check for the card. joinReferralProgram runs
 * the join command first and subscribes to the company's referral-link Single only after the join
 * completes. A join error ends the chain without requesting the link. Both steps run on the io
 * scheduler and deliver on the Android main thread, where the presenter updates the view.
 */
package ru.gardetra.showcase.referral_card_details.domain

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.obnera.domain.obnera_domain_referral.command.ReferralCommandWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import java.util.UUID

/**
 * Бизнес-логика карточки над доменной обёрткой реферальных программ и входом приложения.
 */
internal class ReferralCardDetailsInteractorImpl(
    private val referralWrapper: ReferralCommandWrapper,
    private val loginInterface: LoginInterface
) : ReferralCardDetailsInteractor {

    /**
     * Answered synchronously by the login interface. The presenter calls it before every join
     * attempt.
     */
    override fun isAuthorized(): Boolean = loginInterface.isAuthorized()

    /** Приглашение [refereeUuid] домену не передаётся: программа вступления знает только компанию. */
    override fun joinReferralProgram(companyUuid: UUID, refereeUuid: UUID): Single<String> =
        referralWrapper.joinReferralProgram(companyUuid)
            .andThen(referralWrapper.getReferralLink(companyUuid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
