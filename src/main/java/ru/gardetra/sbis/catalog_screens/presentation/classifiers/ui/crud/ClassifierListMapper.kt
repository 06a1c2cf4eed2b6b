/*
 * Turns each decorated classifier view model into a list cell, choosing either a folder cell or an
 * item cell for each element. Both kinds receive the isRetail flag and the action delegate. Every
 * section gets the same fixed options.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.catalog.mu.crud.generated.DecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.TupleOfUuid
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter.ClassifierFolderListElement
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter.ClassifierItemListElement
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Маппер для создания ячеек списка классификаторов.
 * Ячейка представляет собой папку либо элемент.
 */
internal class ClassifierListMapper(private val isRetail: Boolean)
    : ItemInSectionMapper<
        DecoratedOfMuViewModel,
        Item<*, out RecyclerView.ViewHolder>,
        TupleOfUuid> {

    /**
     * Called for each element, and every call builds a new cell object with no caching.
     */
    override fun map(
        item: DecoratedOfMuViewModel,
        actionDelegate: ItemActionDelegate<DecoratedOfMuViewModel, TupleOfUuid>
    ): Item<*, out RecyclerView.ViewHolder> {
        // Only an exact true selects a folder: true gives ClassifierFolderListElement, while
        // false, or null if the type allows it, gives ClassifierItemListElement.
        return if (item.nodeType == true) {
            ClassifierFolderListElement(
                item,
                isRetail,
                actionDelegate
            )
        } else {
            ClassifierItemListElement(
                item,
                isRetail,
                actionDelegate
            )
        }
    }

    // Секция без верхнего отступа и без разделителей
    override fun mapSection(item: DecoratedOfMuViewModel): SectionOptions = Options(hasTopMargin = false, hasDividers = false)
}
