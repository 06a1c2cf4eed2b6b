// Stand-in for the platform controller library's referral program service (native, outside this project):
// it knows which companies run a program (as the platform or a test sets) and keeps the client's memberships.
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

    companion object {
        /** Компании с программой: участвует ли в ней клиент. */
        private val programs = ConcurrentHashMap<UUID, Boolean>()

        /** Сервис платформы. */
        @JvmStatic
        fun instance(): ReferralService = ReferralService()

        /** Компания [companyUuid] запустила программу. */
        @JvmStatic
        fun addProgram(companyUuid: UUID) {
            programs.putIfAbsent(companyUuid, false)
        }
    }
}
