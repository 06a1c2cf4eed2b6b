/*
 * Draws one checkable row per sort type into the container, rebuilding every row on each render. A
 * click passes the row's type to onSelect without touching the check marks, so the mark moves only
 * when a new model is rendered.
 */
package ru.gardetra.sbis.disk.v2.ui.sort.ui

import android.view.ViewGroup
import android.widget.CheckedTextView
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.disk.R

/**
 * Вью панели сортировки: по строке на каждую сортировку в контейнере [container].
 */
internal class DiskSortSelectionViewImpl(
    private val container: ViewGroup,
    private val onSelect: (AttachmentListSortType) -> Unit
) : DiskSortSelectionView {

    override fun render(model: DiskSortSelectionView.Model) {
        container.removeAllViews()
        model.items.forEach { (type, isSelected) ->
            container.addView(
                CheckedTextView(container.context).apply {
                    setText(type.titleRes())
                    isChecked = isSelected
                    setOnClickListener { onSelect(type) }
                }
            )
        }
    }

    /**
     * With no else branch, this when has to name each constant, so a new sort type needs its own
     * title string here.
     */
    private fun AttachmentListSortType.titleRes(): Int = when (this) {
        AttachmentListSortType.BY_MODIFY_DATE -> R.string.disk_sort_by_modify_date
        AttachmentListSortType.BY_NAME -> R.string.disk_sort_by_name
    }
}
