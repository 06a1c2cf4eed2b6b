// Stand-in for the platform controller library's sale point record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Точка продаж (точка самовывоза).
 */
class SalePointInfo(val id: Long, val companyUuid: UUID, val name: String, val address: String, val coordinates: Coordinates?)
