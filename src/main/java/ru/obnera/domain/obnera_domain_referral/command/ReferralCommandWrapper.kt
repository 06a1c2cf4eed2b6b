package ru.obnera.domain.obnera_domain_referral.command

import io.reactivex.Completable
import java.util.UUID

/**
 * Реактивный доступ к реферальной программе компаний.
 */
interface ReferralCommandWrapper {

    /** Вступить в реферальную программу компании [companyUuid]. */
    fun joinReferralProgram(companyUuid: UUID): Completable
}
