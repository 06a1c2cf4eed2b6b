package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog.mu.crud.generated.DecoratedOfMuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.TupleOfUuid
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка единицы классификатора: нажатие выбирает единицу.
 *
 * @property item запись коллекции
 * @property isRetail разметка розницы, иначе обычная
 */
internal class ClassifierItemListElement(
    val item: DecoratedOfMuViewModel,
    val isRetail: Boolean,
    actionDelegate: ItemActionDelegate<DecoratedOfMuViewModel, TupleOfUuid>
) : Item<Classifier, RecyclerView.ViewHolder>(
    data = item.origin.toClassifier(),
    holderHelper = ClassifierViewHolderHelper(
        if (isRetail) R.layout.catalog_screens_item_classifier_retail else R.layout.catalog_screens_item_classifier_default
    ),
    options = Options(clickAction = { actionDelegate.itemClick(item) })
)
