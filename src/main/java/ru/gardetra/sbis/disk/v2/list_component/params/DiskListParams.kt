package ru.gardetra.sbis.disk.v2.list_component.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.generated.DiskFilesFilter

/**
 * Параметры списка Диска.
 *
 * @property blObjectName имя объекта бизнес-логики
 * @property folderId открытая папка; null - корень
 * @property searchQuery строка поиска
 */
@Parcelize
data class DiskListParams(
    val blObjectName: String,
    val folderId: String? = null,
    val searchQuery: String = ""
) : Parcelable {

    /**
     * Фильтр коллекции Диска для контроллера.
     */
    fun buildControllerFilter(isMobile: Boolean): DiskFilesFilter = DiskFilesFilter().also {
        it.objectName = blObjectName
        it.folderId = folderId
        it.searchString = searchQuery.trim().takeIf(String::isNotEmpty)
        it.isMobile = isMobile
    }
}
