// Stand-in for the platform controller library's gift action record (native, outside this project).
package ru.evlaria.clients.common.generated

/**
 * Акция с подарками и выбранные по ней подарки.
 */
class GiftAction(val id: Long, val name: String, val maxCount: Int, val gifts: ArrayList<GiftNomenclature>)
