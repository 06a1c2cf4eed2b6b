// Stand-in for the platform controller library's referral program service (native, outside this project):
// it knows which companies run a program (as the platform or a test sets), the referral link it issues to the
// program's members, and keeps the client's memberships.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Сервис реферальных программ компаний.
 */
class ReferralService private constructor() {

    /** Вступить в программу компании [companyUuid]; у компании без программы - ошибка. */
    fun join(companyUuid: UUID) {
        if (!programs.containsKey(companyUuid)) {
            throw IllegalStateException("Company $companyUuid has no referral program")
        }
        programs[companyUuid] = true
    }

    /** Участвует ли клиент в программе компании [companyUuid]. */
    fun isMember(companyUuid: UUID): Boolean = programs[companyUuid] == true

    /** Реферальная ссылка клиента в программе компании [companyUuid]; её получает только участник. */
    fun getReferralLink(companyUuid: UUID): String {
        check(isMember(companyUuid)) { "Client is not a member of company $companyUuid referral program" }
        return checkNotNull(links[companyUuid]) { "Company $companyUuid issues no referral links" }
    }

    companion object {
        /** Компании с программой: участвует ли в ней клиент. */
        private val programs = ConcurrentHashMap<UUID, Boolean>()

        /** Ссылки, которые программы выдают участникам. */
        private val links = ConcurrentHashMap<UUID, String>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): ReferralService = ReferralService()

        /** Компания [companyUuid] запустила программу. */
        @JvmStatic
        fun addProgram(companyUuid: UUID) {
            programs.putIfAbsent(companyUuid, false)
        }

        /** Компания [companyUuid] запустила программу, участникам выдаётся ссылка [referralLink]. */
        @JvmStatic
        fun addProgram(companyUuid: UUID, referralLink: String) {
            addProgram(companyUuid)
            links[companyUuid] = referralLink
        }
    }
}
