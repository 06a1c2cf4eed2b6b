// Stand-in for the platform controller library's order company nomenclatures record (native, outside this project).
package ru.evlaria.clients.common.generated

import java.util.UUID

/**
 * Номенклатуры заказа одной компании.
 */
class OrderCompanyNomenclatures(val companyUuid: UUID, val companyName: String, val nomenclatureIds: ArrayList<Long>)
