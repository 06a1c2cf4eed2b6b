// Stand-in for the platform controller library's company folder manager (native, outside this project):
// it holds the photo folders that the platform (or a test) puts in it.
package ru.evlaria.clients.common.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Папки фотографий компаний.
 */
class CompanyFolderManager private constructor() {

    /** Папки компании [companyUuid], null - папки всех компаний. */
    fun getFolders(companyUuid: UUID?): ArrayList<CompanyFolderData> =
        ArrayList(folders.filter { companyUuid == null || it.companyUuid == companyUuid })

    companion object {
        private val folders = CopyOnWriteArrayList<CompanyFolderData>()

        /** Менеджер платформы. */
        @JvmStatic
        fun instance(): CompanyFolderManager = CompanyFolderManager()

        /** Задать папки. */
        @JvmStatic
        fun setFolders(list: List<CompanyFolderData>) {
            folders.clear()
            folders.addAll(list)
        }
    }
}
