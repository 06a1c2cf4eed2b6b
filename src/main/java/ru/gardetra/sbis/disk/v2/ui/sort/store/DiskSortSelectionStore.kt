package ru.gardetra.sbis.disk.v2.ui.sort.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.Intent
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.Label
import ru.gardetra.sbis.disk.v2.ui.sort.store.DiskSortSelectionStore.State

/**
 * Стор панели выбора сортировки.
 */
interface DiskSortSelectionStore : Store<Intent, State, Label> {

    /** Действия пользователя. */
    sealed interface Intent {
        /** Выбрана сортировка [type]. */
        data class Select(val type: AttachmentListSortType) : Intent
    }

    /**
     * Состояние панели.
     *
     * @property available доступные сортировки
     * @property selected выбранная сортировка
     */
    data class State(
        val available: List<AttachmentListSortType>,
        val selected: AttachmentListSortType
    )

    /** Разовые события. */
    sealed interface Label {
        /** Сортировка изменена на [type]: панель отдаёт результат и закрывается. */
        data class SortChanged(val type: AttachmentListSortType) : Label

        /** Выбрана та же сортировка: панель закрывается без результата. */
        data object Close : Label
    }
}
