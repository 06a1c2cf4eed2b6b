package ru.gardetra.sbis.disk.v2.ui.sort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType

/**
 * Конфигурация панели выбора сортировки списка Диска.
 *
 * @property selected текущая сортировка
 * @property available сортировки, из которых выбирают
 */
@Parcelize
data class DiskSortSelectionConfig(
    val selected: AttachmentListSortType,
    val available: List<AttachmentListSortType> = AttachmentListSortType.values().toList()
) : Parcelable
