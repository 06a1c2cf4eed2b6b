/*
 * Loads the operator list synchronously. It asks the platform's collection provider for the
 * operators matching the filter the holder builds at that moment, so each load reflects whatever
 * query is set then.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.data

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider
import ru.gardetra.sbis.consultations.generated.OperatorModel

/**
 * Загрузка списка операторов по текущему фильтру.
 */
class CRMAnotherOperatorCollectionWrapper(
    private val collectionProvider: DependencyProvider<OperatorCollectionProvider>,
    private val filterHolder: CRMAnotherOperatorFilterHolder
) {

    /**
     * The provider is resolved with get() on every call, not once.
     */
    fun load(): List<OperatorModel> = collectionProvider.get().list(filterHolder.buildFilter())
}
