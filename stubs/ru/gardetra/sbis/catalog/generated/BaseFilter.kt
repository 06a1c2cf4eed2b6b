/*
 * Stand-in for the native catalog controller's base list filter (a generated JNI type of a native library that is not part of
 * this project).
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.SortMode

/** Общая часть фильтра списка. */
class BaseFilter {
    var byId: UUID? = null
    var byOriginalId: Long? = null
    var byParent: Boolean? = null
    var parentUuid: UUID? = null
    var parentId: Long? = null
    var withRights: Boolean? = null
    var byText: String? = null
    var offset: Long? = null
    var count: Long? = null
    var sort: SortMode = SortMode()
    var foldersOrLeafs: Boolean? = null
    var calcTotal: Boolean? = null
    var withFolders: Boolean? = null
    var withoutUuidList: ArrayList<UUID>? = null
    var calcHasChilds: Boolean? = null
}
