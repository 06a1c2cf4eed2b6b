/*
 * Adapts the platform referral service to RxJava. Each call is deferred until subscription and
 * fetches the service anew through its supplier.
 */
package ru.obnera.domain.obnera_domain_referral.command

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.ReferralService

/**
 * Реферальные программы компаний над сервисом программ платформы.
 */
internal class ReferralCommandWrapperImpl(
    private val service: () -> ReferralService = ReferralService::instance
) : ReferralCommandWrapper {

    /**
     * Any return value of join is dropped; the subscriber receives only completion or the
     * exception.
     */
    override fun joinReferralProgram(companyUuid: UUID): Completable =
        Completable.fromAction { service().join(companyUuid) }

    override fun getReferralLink(companyUuid: UUID): Single<String> =
        Single.fromCallable { service().getReferralLink(companyUuid) }
}
