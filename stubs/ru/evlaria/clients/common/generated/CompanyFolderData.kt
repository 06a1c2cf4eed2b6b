// Stand-in for the platform controller library's company photo folder record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Папка фотографий компании, как её отдаёт платформа.
 */
class CompanyFolderData(
    val id: Long,
    val companyUuid: UUID,
    val name: String,
    val photoCount: Int,
    val logoUrl: String,
    val photoUrl: String
)
