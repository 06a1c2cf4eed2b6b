package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные строки-коллажа фото персон; view фото берутся из общего пула [viewPool].
 */
class SocnetPersonCollageLineViewManager(val viewPool: PersonCollageLineViewPool) {

    /** Фото персон строки в порядке показа. */
    var dataList: List<PersonData> = emptyList()
        private set

    fun setDataList(list: List<PersonData>) {
        dataList = list.toList()
    }
}
