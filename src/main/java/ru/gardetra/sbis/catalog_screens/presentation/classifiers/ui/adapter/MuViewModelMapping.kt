package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.adapter

import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier

/**
 * Единица классификатора для разметки ячейки из записи коллекции.
 */
internal fun MuViewModel.toClassifier(): Classifier = Classifier(
    id = id,
    code = code,
    name = name,
    fullUnitName = fullName,
    abbr = abbr
)
