// Stand-in for the platform controller library's gift nomenclature record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Подарочная номенклатура.
 */
class GiftNomenclature(val id: Long, val name: String, val count: Int)
