// Stand-in for the platform controller library's favourite company record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Избранная компания, как её отдаёт платформа.
 */
class FavoriteCompanyData(
    val uuid: UUID,
    val name: String,
    val address: String?
)
