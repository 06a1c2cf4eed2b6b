// Stand-in for the platform controller library's favourite companies manager (native, outside this project):
// it keeps the companies the user marked, in the order they were added.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Избранные компании пользователя.
 */
class FavoriteCompaniesManager private constructor() {

    /** Все избранные компании. */
    fun list(): ArrayList<FavoriteCompanyData> = ArrayList(companies)

    /** Добавить компанию, если её ещё нет. */
    fun add(company: FavoriteCompanyData) {
        if (companies.none { it.uuid == company.uuid }) companies.add(company)
    }

    /** Убрать компанию. */
    fun remove(uuid: UUID) {
        companies.removeAll { it.uuid == uuid }
    }

    companion object {
        private val companies = CopyOnWriteArrayList<FavoriteCompanyData>()

        /** Менеджер платформы. */
        @JvmStatic
        fun instance(): FavoriteCompaniesManager = FavoriteCompaniesManager()

        /** Очистить избранное. */
        @JvmStatic
        fun clear() = companies.clear()
    }
}
