package ru.obnera.domain.obnera_domain_referral.command

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Реактивный доступ к реферальной программе компаний.
 * Фича домена: отдаётся его плагином.
 */
interface ReferralCommandWrapper : Feature {

    /** Вступить в реферальную программу компании [companyUuid]. */
    fun joinReferralProgram(companyUuid: UUID): Completable

    /** Реферальная ссылка участника программы компании [companyUuid]. */
    fun getReferralLink(companyUuid: UUID): Single<String>
}
