package ru.gardetra.sbis.disk.v2.ui.sort.ui

import android.view.View
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType

/**
 * Вью панели выбора сортировки.
 */
interface DiskSortSelectionView {

    /** Показать модель [model]. */
    fun render(model: Model)

    /**
     * Модель вью.
     *
     * @property items пункты сортировки с признаком выбора
     */
    data class Model(val items: List<Pair<AttachmentListSortType, Boolean>>)

    /**
     * Фабрика вью над корнем [root]; выбор пункта сообщается в [onSelect].
     */
    fun interface Factory {
        fun create(root: View, onSelect: (AttachmentListSortType) -> Unit): DiskSortSelectionView
    }
}
