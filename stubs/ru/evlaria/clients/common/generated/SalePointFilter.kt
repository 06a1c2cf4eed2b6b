// Stand-in for the platform controller library's sale point filter record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Фильтр точек продаж компании.
 */
class SalePointFilter(val companyUuid: UUID, val coordinates: Coordinates?)
