package ru.gardetra.sbis.disk.v2.ui.sort.store

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType

/**
 * Изменения состояния панели выбора сортировки.
 */
sealed interface DiskSortSelectionMessage {
    /** Выбрана сортировка [type]. */
    data class Selected(val type: AttachmentListSortType) : DiskSortSelectionMessage
}
