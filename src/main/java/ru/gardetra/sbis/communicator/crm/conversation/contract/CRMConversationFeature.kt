package ru.gardetra.sbis.communicator.crm.conversation.contract

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationComponent
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича чата CRM: граф экрана чата поверх контекста приложения.
 */
internal interface CRMConversationFeature : Feature {

    /**
     * Граф чата консультации [coreConversationInfo] для экрана [viewModelStoreOwner]:
     * сообщения читаются из [repository], коллекция списка — из [storage].
     */
    fun createConversationComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        coreConversationInfo: CRMCoreConversationInfo,
        storage: ConversationCollectionStorage,
        repository: CRMConversationRepository,
        dependency: CRMConversationDependency
    ): CRMConversationComponent
}
